// Stand-in for OneSignal's OSNotification (com.onesignal:OneSignal 4.x) under the obfuscated name the code uses.
package com.onesignal;

import org.json.JSONObject;

public final class s1_2 {
    /** Additional data sent with the notification. */
    public final JSONObject i;

    public s1_2(JSONObject additionalData) {
        this.i = additionalData;
    }
}
