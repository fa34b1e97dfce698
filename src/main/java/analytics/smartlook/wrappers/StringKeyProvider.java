/*
 * Keeps one string and a selector; a() hands the string to SmartlookBase.t0, K or j0 for kinds 0
 * to 2, or to SmartlookBridgeBase.M0 for any other kind.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

public final class StringKeyProvider implements lf_2.b_2 {

    public final int kind;
    public final String key;

    public StringKeyProvider(String str, int i2) {
        this.kind = i2;
        this.key = str;
    }

    @Override
    public final String a() {
        // Example: kind 2 calls j0(key), while kind 7 or -1 falls to M0.
        switch (this.kind) {
            case 0:
                return SmartlookBase.t0(this.key);

            case 1:
                return SmartlookBase.K(this.key);

            case 2:
                return SmartlookBase.j0(this.key);

            default:
                return SmartlookBridgeBase.M0(this.key);
        }
    }
}
