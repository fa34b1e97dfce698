// Stand-in for Compose ui-text's PlatformLocale (internal in androidx.compose.ui:ui-text, so not usable from
// here): the platform locale that app/locale wraps, read by its language tag.
package app.locale

interface PlatformLocale {
    fun languageTag(): String
}
