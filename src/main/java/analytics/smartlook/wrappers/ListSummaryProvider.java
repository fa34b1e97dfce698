/*
 * Pairs a List with a selector; a() sends the list to Smartlook.J0 for kind 0, or to
 * SmartlookBase.Y, w0 or z0 for kind 1, kind 2 and anything else.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;

import java.util.List;

public final class ListSummaryProvider implements lf_2.b_2 {

    public final int kind;
    public final List items;

    public ListSummaryProvider(List list, int i2) {
        this.kind = i2;
        this.items = list;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return Smartlook.J0(this.items);

            case 1:
                return SmartlookBase.Y(this.items);

            case 2:
                return SmartlookBase.w0(this.items);

            // Any kind above 2 or below 0 lands here.
            default:
                return SmartlookBase.z0(this.items);
        }
    }
}
