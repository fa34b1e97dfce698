/*
 * Formats seconds as minutes:seconds, truncating fractions; 125.7 gives 2 and 5, so "2:05".
 */
package app.player.overlay

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
fun formatTime(seconds: Float): String {
    val min = (seconds / 60).toInt()
    val sec = (seconds % 60).toInt()
    return String.Companion.format("%d:%02d", min, sec)
}
