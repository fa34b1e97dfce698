// Stand-in for Compose ui-text's locale delegate below API 24 (internal in androidx.compose.ui:ui-text), under
// the name app/locale/LocaleProviderHolder uses: the default locale alone.
package compat

import app.locale.JavaPlatformLocale
import app.locale.LocaleProvider
import app.locale.PlatformLocale
import java.util.Locale

class CoroutineUtils : LocaleProvider {
    override fun getLocales(): List<PlatformLocale> = listOf(JavaPlatformLocale(Locale.getDefault()))

    override fun forLanguageTag(languageTag: String): PlatformLocale =
        JavaPlatformLocale(Locale.forLanguageTag(languageTag))
}
