/*
 * Holds the activity that the Play update flow starts from, and the request code that its result
 * comes back under.
 */
package com.elmerio.controller.activities.mainActivity

/**
 * The in-app update check of the main screen: the activity that starts the update flow.
 */
class InAppUpdate(val activity: MainActivity) {
    companion object {
        /** Request code of the update flow; MainActivity's other codes are 100 and 1000. */
        const val UPDATE_REQUEST_CODE = 1100
    }
}
