/*
 * No-argument callback that only moves the activity to the next screen.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashActivity

class SplashContinueAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() = activity.navigateToNext()
}
