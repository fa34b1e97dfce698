/*
 * Carries the application context given at construction so the dependency providers can read it;
 * it holds nothing else.
 */
package app.modules;

import android.content.Context;

/** Hilt's application context module, written by hand: holds the context that the component's providers read. */
public final class ApplicationContextHolder {
    public final Context applicationContext;

    public ApplicationContextHolder(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
