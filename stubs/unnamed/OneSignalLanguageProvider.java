// Stand-in for OneSignal's app-defined language provider (com.onesignal:OneSignal 4.x, not served here): the
// language the app stored in OneSignal's preferences under PREFS_OS_LANGUAGE, "en" when none is stored.
package unnamed;

import app.language.LanguageProvider;

import com.onesignal.k0_2;
import com.onesignal.t3;

public final class OneSignalLanguageProvider implements LanguageProvider {
    public OneSignalLanguageProvider(k0_2 preferences, int kind) {
    }

    @Override
    public String getLanguage() {
        return t3.f(t3.a, "PREFS_OS_LANGUAGE", "en");
    }
}
