/*
 * Wraps a List with a selector; a() forwards the list to one of four static methods, three on
 * SmartlookBase and one on SmartlookSegmentIntegration, chosen by kind.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookSegmentIntegration;

import java.util.List;

public final class ListEventFormatter implements lf_2.b_2 {

    public final int kind;
    public final List items;

    public ListEventFormatter(List list, int i2) {
        this.kind = i2;
        this.items = list;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return SmartlookBase.u0(this.items);

            case 1:
                return SmartlookBase.M(this.items);

            case 2:
                return SmartlookBase.O(this.items);

            // Every kind other than 0, 1 and 2, for example 3 or -1, reaches
            // SmartlookSegmentIntegration.c.
            default:
                return SmartlookSegmentIntegration.c(this.items);
        }
    }
}
