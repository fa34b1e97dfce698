/*
 * Supplies a PlatformLocale tag from java.util.Locale's BCP 47 form, for example "en-US".
 */
package app.locale

import java.util.Locale

class JavaPlatformLocale(
    val javaLocale: Locale
) : PlatformLocale {

    override fun languageTag(): String {
        return javaLocale.toLanguageTag()
    }
}
