/*
 * Holds two strings and a selector; a() passes them in the same order to one of three
 * SmartlookBase methods or to SmartlookBridgeBase.H0, chosen by kind.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

public final class PairStringProvider implements lf_2.b_2 {

    public final int kind;
    public final String first;
    public final String second;

    /**
     * The strings are stored without checks and passed on as given.
     */
    public PairStringProvider(String str, String str2, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return SmartlookBase.n0(this.first, this.second);

            case 1:
                return SmartlookBase.I(this.first, this.second);

            case 2:
                return SmartlookBase.U(this.first, this.second);

            default:
                return SmartlookBridgeBase.H0(this.first, this.second);
        }
    }
}
