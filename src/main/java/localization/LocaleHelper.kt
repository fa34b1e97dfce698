/*
 * Holds the two fixed locales: Arabic for right-to-left and English for left-to-right.
 */
package localization

import java.util.Locale

/** The locales the app switches to for a right-to-left or a left-to-right store language. */
object LocaleHelper {

    val rtlLocale: Locale = Locale("ar")

    val ltrLocale: Locale = Locale("en")
}
