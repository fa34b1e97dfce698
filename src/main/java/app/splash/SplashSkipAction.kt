/*
 * No-argument callback that just sends the splash activity onward.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashActivity

class SplashSkipAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() = activity.navigateToNext()
}
