package app.main.ui

import com.elmerio.controller.activities.mainActivity.MainActivity
import kotlinx.coroutines.delay

class PermissionsGrantedCoroutine(private val activity: MainActivity) {

    /**
     * Pauses 250 ms after the grant before opening the scanner.
     */
    suspend fun run() {
        // Wait before opening the QR scanner
        delay(250)
        activity.openQrCode()

    }
}
