/*
 * Keeps a View and a selector; a() returns the string from SmartlookBase.y0 for kind 0 or k0 for
 * any other kind.
 */
package analytics.smartlook.wrappers;

import android.view.View;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class ViewDescriptor implements lf_2.b_2 {

    public final int kind;
    public final View view;

    public ViewDescriptor(View view, int i2) {
        this.kind = i2;
        // The view reference is held for as long as this object is, and read only when a() runs.
        this.view = view;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return SmartlookBase.y0(this.view);
            default:
                return SmartlookBase.k0(this.view);
        }
    }
}
