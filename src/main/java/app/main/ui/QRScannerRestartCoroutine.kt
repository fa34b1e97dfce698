package app.main.ui

import com.elmerio.controller.activities.mainActivity.QRCodeFragment
import databinding.FragmentQrCodeBinding
import kotlinx.coroutines.delay

/**
 * Resumes the scanner preview after a fixed pause so the fragment keeps receiving scan results.
 */
class QRScannerRestartCoroutine(private val fragment: QRCodeFragment) {

    suspend fun restart() {
        // Wait before camera resume
        delay(400)

        // Read after the delay, so the binding current at resume time is used.
        val binding = fragment.binding as FragmentQrCodeBinding

        // Resume the camera preview with the fragment as result handler
        binding.scannerView.resumeCameraPreview(fragment)
    }
}
