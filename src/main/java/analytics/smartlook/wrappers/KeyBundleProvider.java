/*
 * Stores a string key and a Bundle and, when a() is called, passes both unchanged to
 * SmartlookBase.p0 for kind 0 or to f0 for every other kind.
 */
package analytics.smartlook.wrappers;

import android.os.Bundle;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class KeyBundleProvider implements lf_2.b_2 {

    public final int kind;
    public final String key;
    public final Bundle bundle;

    /**
     * Neither argument is checked here; whatever is given, including null, reaches the delegated
     * call.
     */
    public KeyBundleProvider(String str, Bundle bundle, int i2) {
        this.kind = i2;
        this.key = str;
        this.bundle = bundle;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return SmartlookBase.p0(this.key, this.bundle);
            default:
                return SmartlookBase.f0(this.key, this.bundle);
        }
    }
}
