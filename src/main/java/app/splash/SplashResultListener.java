/*
 * Lottie listener for Throwable results; it ignores the throwable, sets the splash view model's
 * isImageSplash flag and then moves on through navigateToNext.
 */
package app.splash;


import utils.AppUtils;
import com.airbnb.lottie.LottieListener;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SplashResultListener implements LottieListener<Throwable> {
    public final SplashActivity activity;

    public SplashResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onResult(Throwable obj) {
        SplashActivity split = this.activity;
        int i = SplashActivity.INITIAL_VALUE;
        AppUtils.checkParameterNotNull(split, "this$0");
        ((SplashViewModel) split.getViewModel()).isImageSplash = true;
        split.navigateToNext();
    }
}
