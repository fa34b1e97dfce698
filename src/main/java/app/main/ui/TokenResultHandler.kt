package app.main.ui

import app.storage.SettingsStorage
import utils.AppUtils
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * Loads the user data on success, otherwise clears the stored token and user state.
 */
class TokenResultHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.fetchSettingsIfLoggedIn()
        } else {
            // Clears both the in-memory token and the stored one, then refreshes settings and
            // empties the user header.
            AppSettingsHolder.token = null
            AppUtils.clearToken(activity)
            SettingsStorage().refreshSettings(activity)
            activity.binding.navigationDrawer.setData(null)
        }
    }
}
