/*
 * Captures a value, a boolean and a selector, and defers building a string until a() is called,
 * when kind picks which SmartlookBase method receives the value and flag.
 */
package analytics.smartlook.wrappers;

import android.os.Bundle;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import org.json.JSONObject;

public final class JsonOrBundleFormatter implements lf_2.b_2 {

    public final int kind;
    public final Object value;
    public final boolean flag;

    public JsonOrBundleFormatter(Object obj, boolean z2, int i2) {
        this.kind = i2;
        this.value = obj;
        this.flag = z2;
    }

    @Override
    public final String a() {
        // Kind 0 casts value to JSONObject and every other kind casts it to Bundle, so a value of
        // the other type throws ClassCastException only when a() runs.
        switch (this.kind) {
            case 0:
                return SmartlookBase.s0((JSONObject) this.value, this.flag);
            default:
                return SmartlookBase.d0((Bundle) this.value, this.flag);
        }
    }
}
