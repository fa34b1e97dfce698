/*
 * Hands out the application Context stored in an ApplicationContextHolder, throwing
 * NullPointerException with a fixed message when the holder's context is null.
 */
package app.splash;

import android.content.Context;

import app.factories.ProvisionFactory;
import app.modules.ApplicationContextHolder;

import java.util.Objects;

/**
 * Provides the Context held by the application context module.
 */
public final class ContextModule implements ProvisionFactory {
    public static Context provideContext(ApplicationContextHolder module) {
        Context context = module.applicationContext;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
