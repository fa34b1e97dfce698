/*
 * Shows a 3D model in a bottom sheet web view. When the dialog is shown, onViewReady expands the
 * sheet and locks dragging. It also gives the background a tap-to-dismiss handler, enables the web
 * settings, and loads a page that embeds a model-viewer element whose src is the html_body
 * argument. onDismiss then runs onDismissCallback after the base dismissal.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.support.v4.media.b_2
import android.text.TextUtils
import android.webkit.WebSettings

import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding

import com.mhatat.app.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel

import databinding.Fragment3dImageBinding

class Image3dBottomSheetFragment : NewBaseBottomSheetFragment<Fragment3dImageBinding, BaseViewModel>() {

    /**
     * Set by the caller and invoked from onDismiss.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Read once on first use; null when there are no arguments or no html_body key.
     */
    private val htmlBody by lazy {
        arguments?.getString("html_body")
    }

    companion object {

    }

    override fun onViewReady() {
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as com.google.android.material.bottomsheet.BottomSheetDialog
            bottomSheetDialog.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            // With dragging off, drag gestures are not taken by the sheet.
            bottomSheetDialog.behavior.isDraggable = false
        }


        binding.backgroundView.apply {
            val radius = b2_2.j0(this, 60f)
            val color = b2_2.C(this, R.color.transparent_gray)
            val drawable = b_2.d(0, 0, -1, radius)
            // A color of 0 leaves the drawable's own color in place.
            if (color != 0) {
                drawable.setColor(ColorStateList.valueOf(color))
            }
            background = drawable
            // Tapping outside the model dismisses the sheet, which also triggers
            // onDismissCallback.
            setOnClickListener {
                dismiss()
            }
        }

        binding.webView.apply {
            with(settings) {
                domStorageEnabled = true
                // JavaScript is required for the model-viewer module script.
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }

        // Without an html_body argument nothing is loaded. The value becomes the model src and is
        // HTML-encoded, so quotes cannot end the attribute, for example " becomes &quot;.
        htmlBody?.let {
            val html = """
     <header>
    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>
    <style type="text/css">
    #viewer {
          max-height:100%;
        height:100%;
          max-width:100%;
        width:100%;
    }
    </style>
</header>
    <body>
            <script type="module" src="https://unpkg.com/@google/model-viewer/dist/model-viewer.min.js"></script>
            <model-viewer ar
            id="viewer"
                  ar-modes="webxr"
                  environment-image="neutral" auto-rotate camera-controls
                  alt="A 3D model of an astronaut."
                  src="${TextUtils.htmlEncode(it)}"></model-viewer>
    </body>
  
    """
            // Relative src values resolve against the app's assets folder because of this base
            // URL.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        onDismissCallback?.invoke()
    }
    override fun inflateBinding(): Fragment3dImageBinding =
        Fragment3dImageBinding.inflate(layoutInflater).also { it.lifecycleOwner = this }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
