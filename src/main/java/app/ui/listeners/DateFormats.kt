/*
 * Holds the order screens' date formats: one shared format object, and a converter from the
 * server's date form to the form shown on screen.
 */
package app.ui.listeners

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date formats of the order screens. Order dates come from the server as
 * "yyyy-MM-dd HH:mm:ss".
 */
class DateFormats {
    companion object {
        /** Shared by the order cells; each caller applies the pattern it parses with. */
        @JvmField
        val simple = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        /** A server date as the order details screen shows it, for example "05 Mar 2024 14:30". */
        @JvmStatic
        fun format(date: String): String {
            // Parsing uses English, so server dates read the same on every device; a string that
            // doesn't match the pattern throws ParseException.
            val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
            // The output uses the device locale, so month names follow the user's language.
            return SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault()).format(parsed!!)
        }
    }
}
