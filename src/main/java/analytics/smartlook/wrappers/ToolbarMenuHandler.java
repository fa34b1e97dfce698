/*
 * Serves two roles: as an lf_2.b_2 it turns a String or JSONObject plus a boolean into a string
 * through SmartlookBase, and as a Toolbar menu listener it forwards clicks with an Activity and
 * the same boolean to HelpCenterUiComponentsKt.b.
 */
package analytics.smartlook.wrappers;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

import org.json.JSONObject;

public final class ToolbarMenuHandler implements lf_2.b_2, Toolbar.OnMenuItemClickListener {

    public final int kind;
    /**
     * The expected type depends on use: a String for kind 0 in a(), a JSONObject for other kinds,
     * and an Activity for menu clicks; any other type throws ClassCastException at the cast.
     */
    public final Object owner;
    public final boolean flag;

    public ToolbarMenuHandler(Object obj, boolean z2, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.flag = z2;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0:
                return SmartlookBase.p((String) this.owner, this.flag);
            default:
                return SmartlookBase.H((JSONObject) this.owner, this.flag);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // kind plays no part here; the returned boolean, which Android reads as whether the click
        // was consumed, is whatever b returns.
        return HelpCenterUiComponentsKt.b((Activity) this.owner, this.flag, menuItem);
    }
}
