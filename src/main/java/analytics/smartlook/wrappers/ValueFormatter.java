/*
 * Stores a value, a boolean and a selector, and on a() hands value and flag to SmartlookBase.e0 or
 * r depending on kind.
 */
package analytics.smartlook.wrappers;

import android.os.Bundle;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class ValueFormatter implements lf_2.b_2 {

    public final Object value;
    public final boolean flag;
    public final int kind;

    public ValueFormatter(Object obj, boolean z2, int i2) {
        this.kind = i2;
        this.value = obj;
        this.flag = z2;
    }

    @Override
    public final String a() {
        // Kind 0 requires value to be a String and every other kind a Bundle; the wrong type
        // throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return SmartlookBase.e0((String) this.value, this.flag);

            default:
                return SmartlookBase.r((Bundle) this.value, this.flag);
        }
    }
}
