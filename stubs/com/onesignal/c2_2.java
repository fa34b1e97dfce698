// Stand-in for OneSignal's OSNotificationReceivedEvent (com.onesignal:OneSignal 4.x) under the obfuscated name the code uses.
package com.onesignal;

public final class c2_2 {
    /** The received notification. */
    public final s1_2 d;

    public c2_2(s1_2 notification) {
        this.d = notification;
    }
}
