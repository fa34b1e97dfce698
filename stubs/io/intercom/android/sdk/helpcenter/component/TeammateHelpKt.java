// Stand-in for the Intercom chat SDK (io.intercom.android:intercom-sdk, not served here). A chat service is not
// rebuilt: the code only reaches this class through click handlers of Intercom's own screens, which never open here.
package io.intercom.android.sdk.helpcenter.component;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;

public final class TeammateHelpKt {
    private TeammateHelpKt() {
    }

    public static void a(ArticleViewState.TeamPresenceState state, MaterialButton button, View view) {
    }
}
