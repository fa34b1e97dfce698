/*
 * Reports a failed HTTP call to Sentry as a warning. run sets up the given scope through
 * SentryHelper, tags it with the failed request's URL and applies extras, then captures either the
 * exception itself or only its message.
 */
package app.callbacks2;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.HttpException;
import retrofit2.Response;

import monitoring.SentryHelper;

public final class SentryExceptionScope implements ScopeCallback {
    public final HttpException exception;

    public SentryExceptionScope(HttpException exception) {
        this.exception = exception;
    }

    @Override
    public final void run(Scope scope) {
        HttpException exception = this.exception;
        SentryHelper.configureScope(scope);
        Response<?> httpResponseHolder = exception.response();
        okhttp3.Response response;
        Request request;
        HttpUrl url = null;
        // Each link from the retrofit response to the raw OkHttp request can be null; url then
        // stays null and the tag reads "null" through String.valueOf.
        if (httpResponseHolder != null && (response = httpResponseHolder.raw()) != null && (request = response.request()) != null) {
            url = request.url();
        }
        scope.setTag("request", String.valueOf(url));
        scope.setLevel(SentryLevel.WARNING);
        SentryHelper.applyExtras(scope);
        // A null or empty message falls back to capturing the whole exception, so the event is not
        // sent with blank text.
        if (exception.message() == null || exception.message().length() == 0) {
            Sentry.captureException(exception);
        } else {
            Sentry.captureMessage(exception.message());
        }
    }
}
