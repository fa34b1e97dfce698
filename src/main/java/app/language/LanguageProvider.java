/*
 * Source of the current language string; LanguageManager delegates its lookups to it.
 */
package app.language;

public interface LanguageProvider {
    String getLanguage();
}
