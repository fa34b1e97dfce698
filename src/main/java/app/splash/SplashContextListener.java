/*
 * Context-available callback that injects the splash activity's members through its SplashInjector
 * component. It sets the activity's shared injected flag first, so a later inject call on the
 * activity does nothing.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.splashActivity.SplashActivity;

public final class SplashContextListener implements OnContextAvailableListener {
    public final SplashBaseActivity base;

    public SplashContextListener(SplashBaseActivity base) {
        this.base = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SplashBaseActivity activity = base;
        if (!activity.injected) {
            activity.injected = true;
            ((SplashInjector) activity.generatedComponent()).injectSplash((SplashActivity) activity);
        }
    }
}
