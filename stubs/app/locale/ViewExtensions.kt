// Stand-in for Compose ui-text's locale delegate for API 24 and above (internal in androidx.compose.ui:ui-text),
// under the name app/locale/LocaleProviderHolder uses: the device's locale list.
package app.locale

import android.os.LocaleList
import java.util.Locale

class ViewExtensions : LocaleProvider {
    override fun getLocales(): List<PlatformLocale> {
        val list = LocaleList.getDefault()
        return List(list.size()) { JavaPlatformLocale(list[it]) }
    }

    override fun forLanguageTag(languageTag: String): PlatformLocale =
        JavaPlatformLocale(Locale.forLanguageTag(languageTag))
}
