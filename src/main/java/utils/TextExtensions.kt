/*
 * Extension functions that let callers write value.helper() and forward to AppUtils with the
 * receiver as the first argument, plus a black-or-white contrast pick and date formatting.
 */
package utils

import android.graphics.Color
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Receiver forms of AppUtils helpers, for the callers that call them on the value.

fun Map<String, *>?.getWord(key: String): String = AppUtils.getWord(this, key)

fun TextView.appendColored(suffix: String, color: Int) = AppUtils.appendColored(this, suffix, color)

fun Number.toIconText(): String = AppUtils.iconText(toInt())

/** Black or white, whichever reads better on this colour. */
fun Int.getContrastColor(): Int {
    // The weighted sum is scaled into 0..1. Pure red gives 0.299, so it gets white; yellow gives
    // 0.886, so it gets black.
    val luminance = (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255
    return if (luminance > 0.5) Color.BLACK else Color.WHITE
}

/**
 * A new formatter is built on every call, with month and day names in the device's default locale.
 */
fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
