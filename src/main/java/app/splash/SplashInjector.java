package app.splash;

import com.elmerio.controller.activities.splashActivity.SplashActivity;

/** Injection bridge for SplashActivity */
public interface SplashInjector {
    /**
     * The object returned by generatedComponent() must implement this, or the casts in the splash
     * classes throw.
     */
    void injectSplash(SplashActivity activity);
}
