// Stand-in for Play Core's internal logger (com.google.android.play asset-delivery / review internals), under the
// name oblanex/ExtractorLooper imports (it is not the app's app.analytics.AnalyticsBundleBuilder): formats a
// message and writes it to the Android log with the logger's tag.
package util;

import android.util.Log;

import java.util.Locale;

public final class AnalyticsBundleBuilder {
    private final String tag;

    public AnalyticsBundleBuilder(String tag) {
        this.tag = tag;
    }

    /** priority is an android.util.Log level (4 info, 6 error). */
    public void log(int priority, String format, Object... args) {
        // Writes every message, without the Log.isLoggable("PlayCore", priority) check that Play
        // Core's logger makes first.
        Log.println(priority, "PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void error(Throwable error, String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args), error);
    }
}
