// Stand-in for Zendesk's core entry point (com.zendesk:support, not served here). A support-chat service is not
// rebuilt: init and setIdentity do nothing, and nothing is sent.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    public void init(Context context, String url, String appId, String clientId) {
    }

    public void setIdentity(Identity identity) {
    }
}
