/*
 * Callback for a Resource result that records in preferences whether sending the token succeeded.
 */
package app.main.ui

import app.network.Resource
import app.tokens.SendTokenResult
import utils.AppUtils
import com.elmerio.controller.activities.mainActivity.MainActivity

/** Stores whether the notification request succeeded. */
class NotificationStatusSaver(private val activity: MainActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Any data other than SendTokenResult.Success, null included, stores false.
        AppUtils.getPreferencesEditor(activity)
            .putBoolean("notification_status", resource.data == SendTokenResult.Success)
            .apply()
    }
}
