package com.elmerio.controller.activities.mainActivity

import android.hardware.Camera
import android.os.Handler
import androidx.compose.ui.platform.b2_2
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.callbacks2.AnalyticsTracker
import app.databinding.MainActivityBinding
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
import scanner.ScanRunnable
import scanner.ScanThread
import utils.DrawableUtils

class QRCodeFragment : NewBaseFragment(),
    ZXingScannerView.ResultHandler {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun inflateBinding(): ViewDataBinding {
        val binding = ViewDataBinding.h(
            layoutInflater,
            R.layout.fragment_qr_code,
            null,
            false,
            null
        ) as MainActivityBinding

        binding.lifecycleOwner = this@QRCodeFragment
        return binding
    }

    override fun handleResult(rawResult: Result?) {

        // Expects a non-null result, and the scanned text is sent as the product id.
        val request = ProductRequest().getProducts(
            6,
            productId = rawResult!!.text
        )
        request.observe(viewLifecycleOwner, ObserverCallback(this, 3))
    }

    override fun onFirstViewCreated() {
        AnalyticsTracker.logEvent("qr_scan")

        (binding as MainActivityBinding).backButton.apply {
            background = DrawableUtils.createDrawable(
                radius = b2_2.j0(this, 60f),
                color = b2_2.C(this, R.color.shadow),
            )
            setOnClickListener(ClickListener(this@QRCodeFragment, 1))
        }
        (binding as MainActivityBinding).hintText.apply {
            text = (translations.getMobileApp().getStrings() as HashMap<*, *>)["focus_to_read_qr_code"] as CharSequence?
            background = DrawableUtils.createDrawable(
                radius = b2_2.j0(this, 8f),
                color = b2_2.C(this, R.color.shadow_lighter_border2),
            )
        }

    }
    override fun onResume() {
        super.onResume()
        // short delay before setting up the scanner
        lifecycleScope.launch {
            delay(450)
            (binding as MainActivityBinding).scannerView.apply mScannerView@ {

                setResultHandler(this@QRCodeFragment)

                val formats: MutableCollection<BarcodeFormat> = ArrayList()
                formats.add(BarcodeFormat.EAN_13)
                formats.add(BarcodeFormat.QR_CODE)
                // back camera if there is one, otherwise the last camera checked
                val mCameraId = run {
                    val mNumberOfCameras = Camera.getNumberOfCameras()
                    // Stays -1 when the device reports no cameras. With camera 0 facing front and
                    // camera 1 facing back the result is 1. A single front camera gives 0.
                    var result = -1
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

                // Created once and then reused across resumes until onPause quits it and clears
                // the field.
                if (handlerThread == null) {
                    handlerThread = ScanThread(this@mScannerView)
                }

                handlerThread?.apply {
                    // Opening the camera is posted to the scan thread's looper rather than run on
                    // the main thread.
                    Handler(looper).post(
                        ScanRunnable(
                            this, mCameraId
                        )
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (binding as MainActivityBinding).scannerView.apply {
            // Teardown only runs if a camera was opened. The preview stops before the hardware
            // camera is released, and the handler's context and autofocus callback are cleared so
            // it holds no reference to them.
            if (camera != null) {
                cameraHandler.stopPreview()
                cameraHandler.context = null
                cameraHandler.onCameraAutoFocus = null
                camera.let {
                    it?.hardwareCamera?.release()
                    camera = null
                }
            }
            // Quitting and nulling the thread makes the next onResume build a fresh one.
            handlerThread?.apply {
                quit()
                handlerThread = null
            }
        }
    }


    companion object {
        const val defaultRequestCode: Int = 0
    }

}
