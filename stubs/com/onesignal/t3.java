// Stand-in for OneSignal's OneSignalPrefs (com.onesignal:OneSignal 4.x) under the obfuscated name the code uses:
// string values in OneSignal's own preferences file, read through the context given to e3_2.D.
package com.onesignal;

import android.content.Context;

public final class t3 {
    /** PREFS_ONESIGNAL: the name of OneSignal's preferences file. */
    public static final String a = "OneSignal";

    private t3() {
    }

    /** getString(prefsName, key, default); the default while OneSignal has no context. */
    public static String f(String prefsName, String key, String defValue) {
        Context context = e3_2.b;
        if (context == null) return defValue;
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
