// Stand-in for the Intercom chat SDK's entry point (io.intercom.android:intercom-sdk, not served here). A chat
// service is not rebuilt: initialize makes the client, which shows no launcher and sends nothing.
package io.intercom.android.sdk;

import android.app.Application;

public final class Intercom {
    public enum Visibility {
        VISIBLE, GONE
    }

    private static Intercom client;

    private Intercom() {
    }

    public static void initialize(Application application, String apiKey, String appId) {
        // Ignores the key and app id, where Intercom's initialize starts its client with them.
        client = new Intercom();
    }

    public static Intercom client() {
        if (client == null) throw new IllegalStateException("Intercom.initialize() has not been called");
        return client;
    }

    public void registerUnidentifiedUser() {
    }

    public void setLauncherVisibility(Visibility visibility) {
    }

    public void setBottomPadding(int padding) {
    }
}
