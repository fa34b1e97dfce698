/*
 * Keeps one string and a selector; a() forwards the string to one of five static methods, three on
 * SmartlookBase and two on SmartlookBridgeBase, chosen by kind.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

public final class StringValueProvider implements lf_2.b_2 {

    public final int kind;
    public final String key;

    public StringValueProvider(String str, int i2) {
        this.kind = i2;
        this.key = str;
    }

    @Override
    public final String a() {
        // Kinds 0, 1 and 2 use y, r0 and W; kind 3 uses L0; every other value, for example 4,
        // reaches J0.
        switch (this.kind) {
            case 0:
                return SmartlookBase.y(this.key);

            case 1:
                return SmartlookBase.r0(this.key);

            case 2:
                return SmartlookBase.W(this.key);

            case 3:
                return SmartlookBridgeBase.L0(this.key);

            default:
                return SmartlookBridgeBase.J0(this.key);
        }
    }
}
