package app.splash;

import app.utils.AppUtils;

import com.airbnb.lottie.LottieListener;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;

/**
 * Lottie failure listener: obj is the Throwable from a failed animation load. The splash is marked
 * as an image splash and navigation continues anyway.
 */
public final class SplashResultListener implements LottieListener {
    public final SplashActivity activity;

    public SplashResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onResult(Object obj) {
        SplashActivity split = this.activity;
        Throwable it = (Throwable) obj;
        int i = SplashActivity.INITIAL_VALUE;
        AppUtils.checkParameterNotNull(split, "this$0");
        ((SplashViewModel) split.getViewModel()).isImageSplash = true;
        split.navigateToNext();
    }
}
