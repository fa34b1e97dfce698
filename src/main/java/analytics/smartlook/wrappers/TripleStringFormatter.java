/*
 * Holds three strings and a selector; a() passes them in order to SmartlookBase.D0 for kind 0 or
 * to SmartlookBridgeBase.F0 for any other kind.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

public final class TripleStringFormatter implements lf_2.b_2 {

    public final int kind;
    public final String first;
    public final String second;
    public final String third;

    public TripleStringFormatter(String str, String str2, String str3, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final String a() {
        // The argument order first, second, third matches the constructor's order, so callers must
        // build it in the order the target method expects.
        switch (this.kind) {
            case 0:
                return SmartlookBase.D0(this.first, this.second, this.third);
            default:
                return SmartlookBridgeBase.F0(this.first, this.second, this.third);
        }
    }
}
