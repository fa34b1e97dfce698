/*
 * Static helpers that write the app language tag and the base URL extra onto a Sentry scope, both
 * read from the app settings holder.
 */
package monitoring;

import com.elmerio.model.singleton.AppSettingsHolder;

import io.sentry.Scope;

/**
 * The app's own steps around a Sentry report: configureScope tags the scope with the app language
 * before the level is set, and applyExtras adds the store API the app talks to after it.
 */
public final class SentryHelper {
    private SentryHelper() {
    }

    public static void configureScope(Scope scope) {
        scope.setTag("language", AppSettingsHolder.Companion.getIsoCode());
    }

    public static void applyExtras(Scope scope) {
        // String.valueOf turns a null base URL into the text "null" instead of throwing.
        scope.setExtra("base_url", String.valueOf(AppSettingsHolder.Companion.getSingletonAppData().getBaseURL()));
    }
}
