/*
 * Holds a class and a selector so that a() can later build a string by passing the class to one of
 * two SmartlookBase static methods.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class ClassNameProvider implements lf_2.b_2 {

    public final int kind;
    public final Class clazz;

    public ClassNameProvider(Class cls, int i2) {
        this.kind = i2;
        this.clazz = cls;
    }

    @Override
    public final String a() {
        // Kind 0 uses o0, and any other value, including negatives, falls through to i.
        switch (this.kind) {
            case 0:
                return SmartlookBase.o0(this.clazz);
            default:
                return SmartlookBase.i(this.clazz);
        }
    }
}
