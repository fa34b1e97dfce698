// Stand-in for OneSignal's main class (com.onesignal:OneSignal 4.x, OneSignal) under the obfuscated name
// the code uses. Push service is not available here: nothing registers with a push server, so a device has
// no token unless one is handed in (pushToken), and no notification arrives. It keeps what the app hands it
// (context, app id, handler).
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class e3_2 {
    /** OneSignal.OSNotificationOpenedHandler */
    public interface t_2 {
        void a(b2_2 result);
    }

    /** OneSignal.OSRemoteNotificationReceivedHandler */
    public interface v_2 {
        void remoteNotificationReceived(Context context, c2_2 event);
    }

    /** Logger: y = error. */
    public static final class Logger {
        public void y(String message) {
            Log.e("OneSignal", message);
        }
    }

    /** Application context, set by initWithContext (D). */
    public static Context b;
    /** App id, set by setAppId (T). */
    public static String appId;
    /** The notification handler the app registers. */
    public static t_2 n;
    /** True once init has finished and queued work must be flushed by h(); init never finishes here. */
    public static boolean o;
    public static final Logger u = new Logger();

    private e3_2() {
    }

    /** initWithContext */
    public static void D(Context context) {
        // Only stores the context, where OneSignal's initWithContext also starts its
        // initialisation and push registration.
        b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** setAppId */
    public static void T(String id) {
        appId = id;
    }

    /** Runs what init queued; nothing is queued without a push service. */
    public static void h() {
        o = false;
    }

    /** The token a push service gave this device: none, unless one is handed in here as that service would. */
    public static String pushToken;

    /** The push token of this device. */
    public static String n(Context context) {
        return pushToken;
    }

    /** Whether notifications are enabled for the app. */
    public static boolean l(Context context) {
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether the user is subscribed to push: only with a push token. */
    public static boolean k(Context context) {
        return pushToken != null;
    }

    /** Whether push was disabled in the app: nothing here can disable it. */
    public static boolean m(Context context) {
        // Always false here, where OneSignal reports true after the app calls disablePush(true).
        return false;
    }
}
