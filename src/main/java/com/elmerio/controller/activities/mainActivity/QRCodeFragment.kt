/*
 * Scans EAN-13 and QR codes with the camera and sends each decoded text as a product query. The
 * scanner starts in onResume after a short delay and stops in onPause. onFirstViewCreated logs an
 * analytics event and styles the back button and hint text once. The fragment is its own scanner
 * result handler, so a decoded code goes to handleResult, which starts a request and observes it
 * for as long as the view exists.
 */
package com.elmerio.controller.activities.mainActivity

import android.hardware.Camera
import androidx.compose.ui.platform.b2_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.callbacks2.AnalyticsTracker
import databinding.FragmentQrCodeBinding
import app.observers.ObserverCallback
import app.repo.requests.ProductRequest
import app.ui.clicks.ClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zxing.ZXingScannerView
import drawables.DrawableUtils

class QRCodeFragment : NewBaseFragment<ViewDataBinding, BaseViewModel>(),
    ZXingScannerView.ResultHandler {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun inflateBinding(): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_qr_code,
            null,
            false,
            null
        ) as FragmentQrCodeBinding

        binding.lifecycleOwner = this@QRCodeFragment
        return binding
    }

    override fun handleResult(rawResult: Result?) {

        // Each decoded code starts a new request of type 6 with the decoded text as its query.
        val request = ProductRequest().makeRequest(
            6,
            query = rawResult!!.text
        )
        // Bound to viewLifecycleOwner, not the fragment, so the observation follows the view's
        // lifetime.
        request.observe(viewLifecycleOwner, ObserverCallback(this, 3))
    }

    override fun onFirstViewCreated() {
        AnalyticsTracker.logEvent("qr_scan")

        (binding as FragmentQrCodeBinding).backButton.apply {
            background = DrawableUtils.createRoundedDrawable(
                cornerRadius = b2_2.j0(this, 60f),
                backgroundColor = b2_2.C(this, R.color.shadow),
            )
            setOnClickListener(ClickListener(this@QRCodeFragment, 1))
        }
        (binding as FragmentQrCodeBinding).hintText.apply {
            // Text is looked up by key in the localized strings once, when the view is first
            // created.
            text = languageWords.mobileApp.strings["focus_to_read_qr_code"]
            background = DrawableUtils.createRoundedDrawable(
                cornerRadius = b2_2.j0(this, 8f),
                backgroundColor = b2_2.C(this, R.color.shadow_lighter_border2),
            )
        }

    }
    override fun onResume() {
        super.onResume()
        // short delay before setting up the scanner
        lifecycleScope.launch {
            // lifecycleScope runs on the main thread; the isResumed check stops a pause during
            // these 450 ms from starting a camera that the earlier onPause could no longer stop.
            delay(450)
            if (!isResumed) return@launch
            (binding as FragmentQrCodeBinding).scannerView.apply mScannerView@ {

                setResultHandler(this@QRCodeFragment)

                val formats: MutableCollection<BarcodeFormat> = ArrayList()
                formats.add(BarcodeFormat.EAN_13)
                formats.add(BarcodeFormat.QR_CODE)
                // Only these two formats are decoded; other barcode types in view are ignored.
                setFormats(formats.toList())
                // back camera if there is one, otherwise the last camera checked
                val mCameraId = run {
                    val mNumberOfCameras = Camera.getNumberOfCameras()
                    var result = -1
                    // With camera 0 facing front and camera 1 facing back, the loop stops at 1;
                    // with only a front camera at 0, result is 0; with no cameras it stays -1.
                    for (i in 0 until mNumberOfCameras) {
                        val cameraInfo = Camera.CameraInfo()
                        Camera.getCameraInfo(i, cameraInfo)
                        result = i
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            break
                        }
                    }
                    result
                }

                // The scanner view opens the camera on its own handler thread (created once and
                // reused across resumes until onPause stops it) rather than on the main thread.
                startCamera(mCameraId)
            }
        }
    }

    /**
     * Runs on every pause, so the camera is stopped whenever the fragment leaves the resumed
     * state; onResume opens it again.
     */
    override fun onPause() {
        super.onPause()
        (binding as FragmentQrCodeBinding).scannerView.apply {
            // Teardown only runs if a camera was opened: the preview stops before the hardware
            // camera is released, and the handler thread is quit so the next onResume builds a
            // fresh one.
            stopCamera()
        }
    }


    companion object {
        const val defaultRequestCode: Int = 0
    }

}
