/*
 * Binds a SetupOptions instance to a selector so a() can later turn it into a string through
 * SmartlookBase.b0 for kind 0 or SmartlookBridgeBase.I0 otherwise.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SetupOptions;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

public final class SetupOptionsDescriber implements lf_2.b_2 {

    public final int kind;
    public final SetupOptions options;

    /**
     * The options object is kept by reference, so the result reflects its state when a() runs, not
     * when this was built.
     */
    public SetupOptionsDescriber(SetupOptions setupOptions, int i2) {
        this.kind = i2;
        this.options = setupOptions;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return SmartlookBase.b0(this.options);
            default:
                return SmartlookBridgeBase.I0(this.options);
        }
    }
}
