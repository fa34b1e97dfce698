/*
 * Acts only when the splash animation ends, setting the view model's isImageSplash flag before
 * navigateToNext runs; start, repeat and cancel callbacks do nothing.
 */
package app.splash

import android.animation.Animator
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.activities.splashActivity.SplashViewModel

class SplashAnimationEndListener(private val activity: SplashActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        (activity.viewModel as SplashViewModel).isImageSplash = true
        activity.navigateToNext()
    }
}
