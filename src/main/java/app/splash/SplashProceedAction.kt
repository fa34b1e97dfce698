/*
 * No-argument callback whose only job is calling navigateToNext.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashActivity

class SplashProceedAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() = activity.navigateToNext()
}
