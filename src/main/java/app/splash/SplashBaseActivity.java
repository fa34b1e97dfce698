/*
 * Base for the splash screen's activity that arranges Hilt injection into SplashActivity once a
 * context exists.
 */
package app.splash;

import databinding.ActivitySplashBinding;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.utils.BaseViewModel;

public abstract class SplashBaseActivity<ViewModel extends BaseViewModel> extends BaseActivity<ActivitySplashBinding, ViewModel> {
    public boolean injected = false;

    public SplashBaseActivity() {
        // SplashContextListener shares the injected flag with inject, so whichever runs first
        // performs the injection and the other does nothing.
        this.addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SplashInjector splashInjector = (SplashInjector) generatedComponent();
            // this must be a SplashActivity, or the cast throws ClassCastException.
            SplashActivity splashActivity = (SplashActivity) this;
            splashInjector.injectSplash(splashActivity);
        }
    }
}
