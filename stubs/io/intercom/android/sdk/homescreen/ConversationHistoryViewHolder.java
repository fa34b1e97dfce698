// Stand-in for the Intercom chat SDK (io.intercom.android:intercom-sdk, not served here). A chat service is not
// rebuilt: the code only reaches this class through click handlers of Intercom's own screens, which never open here.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import io.intercom.android.sdk.models.Conversation;

public final class ConversationHistoryViewHolder {
    public static void a(ConversationHistoryViewHolder holder, Conversation conversation, View view) {
    }

    public static void b(ConversationHistoryViewHolder holder, View view) {
    }
}
