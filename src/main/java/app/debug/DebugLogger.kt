package app.debug

import android.util.Log

/**
 * Writes a value to the debug log, for checking what an analytics event is about to send.
 */
object DebugLogger {
    @JvmStatic
    fun log(value: Any?) {
        Log.d("DebugLogger", value.toString())
    }
}
