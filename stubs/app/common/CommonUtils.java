// Stand-in for OneSignal's device language provider (com.onesignal:OneSignal 4.x internals, not served), under
// the name app/language/LanguageManager uses: the device's language when OneSignal has none stored.
package app.common;

import java.util.Locale;

import app.language.LanguageProvider;

/**
 * Returns the bare language code, while OneSignal also replaces old Hebrew, Indonesian and Yiddish
 * codes and adds the country for Chinese.
 */
public final class CommonUtils implements LanguageProvider {
    @Override
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
