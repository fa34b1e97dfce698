// Stand-in for OneSignal's OSNotificationOpenedResult (com.onesignal:OneSignal 4.x) under the obfuscated name the code uses.
package com.onesignal;

public final class b2_2 {
    /** The opened notification. */
    public final s1_2 c;

    public b2_2(s1_2 notification) {
        this.c = notification;
    }
}
