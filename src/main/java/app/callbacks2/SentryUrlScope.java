/*
 * Sends a warning-level Sentry message for a request URL, tags the scope with that URL, and
 * appends the JSON body as text from AppUtils.
 */
package app.callbacks2;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import org.json.JSONObject;

import monitoring.SentryHelper;

import utils.AppUtils;

public final class SentryUrlScope implements ScopeCallback {
    public final String url;
    public final JSONObject json;

    public SentryUrlScope(String url, JSONObject json) {
        this.url = url;
        this.json = json;
    }

    @Override
    public final void run(Scope scope) {
        String url = this.url;
        JSONObject json = this.json;
        // Tag and level are set between configureScope and applyExtras.
        SentryHelper.configureScope(scope);
        scope.setTag("request", url);
        scope.setLevel(SentryLevel.WARNING);
        SentryHelper.applyExtras(scope);
        // The message is the URL, then a space and a newline, then " body: " and the JSON text.
        Sentry.captureMessage(url + " \n body: " + AppUtils.jsonToString(json));
    }
}
