/*
 * Keeps a List and a selector and, on a(), returns the string from Smartlook.F0 for kind 0 or from
 * SmartlookBase.F for any other kind.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;

import java.util.List;

public final class ListFormatter implements lf_2.b_2 {

    public final int kind;
    public final List items;

    public ListFormatter(List list, int i2) {
        this.kind = i2;
        // Only the reference is stored, so changes made to the list before a() runs are seen by
        // the call.
        this.items = list;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return Smartlook.F0(this.items);
            default:
                return SmartlookBase.F(this.items);
        }
    }
}
