// Stand-in for the Intercom chat SDK (io.intercom.android:intercom-sdk, not served here). A chat service is not
// rebuilt: the code only reaches this class through click handlers of Intercom's own screens, which never open here.
package io.intercom.android.sdk.homescreen;

import android.view.View;

public final class ArticleSearchCardViewHolder {
    public static void a(ArticleSearchCardViewHolder holder, View view) {
    }
}
