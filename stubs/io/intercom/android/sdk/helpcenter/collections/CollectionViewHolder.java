// Stand-in for the Intercom chat SDK (io.intercom.android:intercom-sdk, not served here). A chat service is not
// rebuilt: the code only reaches this class through click handlers of Intercom's own screens, which never open here.
package io.intercom.android.sdk.helpcenter.collections;

import android.view.View;

public final class CollectionViewHolder {
    public static void a(CollectionViewHolder holder, CollectionListRow.CollectionRow row, View view) {
    }
}
