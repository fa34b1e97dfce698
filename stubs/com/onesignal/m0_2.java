// Stand-in for OneSignal's OSDeviceState (com.onesignal:OneSignal 4.x) under the obfuscated name the code uses.
package com.onesignal;

public final class m0_2 {
    /** Push token; null while the device has none. */
    public final String a;
    public final boolean notificationsEnabled;
    public final boolean subscribed;
    public final boolean pushDisabled;

    public m0_2(String pushToken, boolean notificationsEnabled, boolean subscribed, boolean pushDisabled) {
        this.a = pushToken;
        this.notificationsEnabled = notificationsEnabled;
        this.subscribed = subscribed;
        this.pushDisabled = pushDisabled;
    }
}
