// Stand-in for the Intercom chat SDK (io.intercom.android:intercom-sdk, not served here). A chat service is not
// rebuilt: the code only reaches this class through click handlers of Intercom's own screens, which never open here.
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;

public final class ArticleViewHolder {
    public static void a(ArticleViewHolder holder, ArticleSectionRow.ArticleRow row, View view) {
    }
}
