package app.locale

/**
 * Provides platform locales.
 */
interface LocaleProvider {

    /**
     * Returns a list of platform locales.
     *
     * @return List of platform locales.
     */
    fun getLocales(): List<PlatformLocale>

    /**
     * Returns the platform locale for a language tag.
     *
     * @param languageTag Language tag to get locale for.
     * @return Platform locale for the language tag.
     */
    fun forLanguageTag(languageTag: String): PlatformLocale
}
