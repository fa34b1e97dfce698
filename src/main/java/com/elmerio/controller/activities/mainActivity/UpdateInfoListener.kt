/*
 * Reacts to a successful Play Core update-info lookup by starting the immediate update flow on the
 * main activity. InAppUpdate supplies both the activity and the request code. The outcome of the
 * flow comes back to that activity.
 */
package com.elmerio.controller.activities.mainActivity

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Receives the Play update info of [InAppUpdate]. Kind 0 (the only one the main screen uses)
 * starts the immediate update flow when Play offers a newer version that may be installed that way.
 */
class UpdateInfoListener(
    private val inAppUpdate: InAppUpdate,
    private val appUpdateManager: AppUpdateManager,
    private val appUpdateInfoTask: Task<AppUpdateInfo>,
    private val kind: Int
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        // Both checks are needed. An update can exist and still be allowed only as a flexible one,
        // and in that case nothing starts.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // The result reaches MainActivity's onActivityResult with request code 1100.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                inAppUpdate.activity,
                InAppUpdate.UPDATE_REQUEST_CODE
            )
        }
    }
}
