/*
 * Logs out by nulling AppSettingsHolder's token, calling AppUtils.clearToken and refreshing stored
 * settings, all before navigating to the next screen.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.singleton.AppSettingsHolder
import app.storage.SettingsStorage
import utils.AppUtils

class SplashLogoutAction(private val activity: SplashActivity) : (Int) -> Unit {
    override fun invoke(accountType: Int) {
        AppSettingsHolder.token = null
        AppUtils.clearToken(activity)
        SettingsStorage().refreshSettings(activity)
        activity.navigateToNext()
    }
}
