// Stand-in for the Intercom chat SDK (io.intercom.android:intercom-sdk, not served here). A chat service is not
// rebuilt: the code only reaches this class through click handlers of Intercom's own screens, which never open here.
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HelpCenterUiComponentsKt {
    private HelpCenterUiComponentsKt() {
    }

    public static void a(Function0 onClick, View view) {
    }

    /** A toolbar menu click: not handled here. */
    public static boolean b(Activity activity, boolean flag, MenuItem item) {
        return false;
    }

    public static void c(Activity activity, View view) {
    }
}
