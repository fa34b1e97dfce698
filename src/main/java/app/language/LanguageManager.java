/*
 * Picks a language source once, at construction, and getLanguage simply delegates to it. Each new
 * manager also replaces the static instance.
 */
package app.language;

import com.onesignal.k0_2;
import com.onesignal.t3;

import java.util.Objects;

import app.common.CommonUtils;
import unnamed.OneSignalLanguageProvider;

public final class LanguageManager {

    public static LanguageManager instance;
    public LanguageProvider languageProvider;

    public LanguageManager(k0_2 oneSignalInstance) {
        instance = this;
        Objects.requireNonNull(oneSignalInstance);
        // A language stored by OneSignal takes precedence over the default provider
        if (t3.f(t3.a, "PREFS_OS_LANGUAGE", null) != null) {
            languageProvider = new OneSignalLanguageProvider(oneSignalInstance, 6);
            return;
        }
        // Otherwise CommonUtils is the provider, and that choice stays fixed for this manager's
        // lifetime.
        languageProvider = new CommonUtils();
    }

    public final String getLanguage() {
        return languageProvider.getLanguage();
    }
}
