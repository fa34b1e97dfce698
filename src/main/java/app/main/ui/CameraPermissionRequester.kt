/*
 * Hides the keyboard, then opens the QR scanner at once if the camera permission is already held.
 * Otherwise it asks for the permission through EasyPermissions, using a localized rationale and
 * localized button labels.
 */
package app.main.ui

import com.elmerio.controller.activities.mainActivity.MainActivity
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import utils.AppUtils

class CameraPermissionRequester(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AppUtils.hideKeyboard(activity)
        val perms = arrayOf("android.permission.CAMERA")
        // When the permission is missing, this call only shows the request and does not open the
        // scanner itself.
        if (EasyPermissions.hasPermissions(
                activity,
                *perms
            )
        ) {
            activity.openQrCode()
        } else {
            // The rationale, OK and Cancel texts are looked up by key in activity.languageWords,
            // so they follow the loaded language strings rather than Android string resources.
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(activity, 1000, *perms)
                    .setRationale(
                        AppUtils.getWord(
                            activity.languageWords.mobileApp.strings,
                            "get_camera_permission"
                        )
                    )
                    .setPositiveButtonText(
                        AppUtils.getWord(activity.languageWords.common.elements, "ok")
                    )
                    .setNegativeButtonText(
                        AppUtils.getWord(activity.languageWords.common.elements, "cancel")
                    )
                    .build()
            )
        }
    }

}
