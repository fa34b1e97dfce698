/*
 * Shows a payment page in a web view inside a bottom sheet and relays results from activities it
 * launches back into that page. The payment URL travels through the fragment arguments:
 * `createArgs` writes it, and `onViewReady` reads it into the view model before loading.
 * `onViewReady` also installs a page client, a chrome client and a JavaScript bridge named
 * "Android", and each is built with this fragment so it can reach the public fields.
 * `onActivityResult` then routes two request codes: file-chooser results go to the stored
 * `filePathCallback`, and located coordinates are sent into the page as a JavaScript event.
 */
package com.elmerio.controller.bottomSheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.viewbinding.ViewBinding
import com.mhatat.app.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import app.databinding.PaymentSheetBinding
import app.observers.SheetShowListener
import app.payment.callbacks.FileChooserCallback
import app.payment.callbacks.PaymentEventHandler
import app.payment.callbacks.StringIgnoringCallback
import app.payment.callbacks.WebViewLoadHandler
import webview.EmptyValueCallback
import com.elmerio.view.webVuw.ElmerioWebVuw
import webview.SallaWebChromeClient
import webview.SallaWebViewClient

class PaymentBottomSheetFragment : NewBaseBottomSheetFragment<PaymentSheetBinding, PaymentSheetViewModel>() {

    /**
     * Reading this before it has been assigned throws, because it is `lateinit`.
     */
    lateinit var onDismissCallback: () -> Unit
    @JvmField
    var onOrderIdReceived: ((Long) -> Unit)? = null
    /**
     * Holds a pending file-chooser callback until the request-100 result arrives.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    @JvmField
    var isPaymentCompleted = false

    companion object ArgsBuilder {
        /** This companion, for the Java click handler that reads it as a field. */
        @JvmField
        val ARGS_BUILDER: ArgsBuilder = this

        /**
         * The "payment_url" key must match the one read in `onViewReady`.
         */
        fun createArgs(
            paymentUrl: String
        ) = Bundle().apply {
            putString("payment_url", paymentUrl)
        }
    }

    override fun getViewModelClass(): Class<PaymentSheetViewModel> =
        PaymentSheetViewModel::class.java

    override fun inflateBinding(): PaymentSheetBinding =
        PaymentSheetBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PaymentBottomSheetFragment
        }


    override fun onViewReady() {
        dialog?.setOnShowListener(SheetShowListener.EXPAND_SHEET)

        // Throws NullPointerException if the sheet has no arguments or no "payment_url" entry.
        viewModel.paymentUrl = arguments?.getString("payment_url")!!

        ElmerioWebVuw.loadWithHeaders(binding.webView, viewModel.paymentUrl)

        binding.webView.webViewClient = SallaWebViewClient(WebViewLoadHandler(this), binding.webView)

        binding.webView.webChromeClient = SallaWebChromeClient(
            StringIgnoringCallback,
            FileChooserCallback(this)
        )

        // The page's JavaScript reaches this object as `Android`.
        binding.webView.addJavascriptInterface(
            ElmerioWebEventWithData(
                PaymentEventHandler(
                    this
                )
            ),
            "Android"
        )
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogAdjustResize

    /** Closes the payment sheet. */
    fun closeSheet() = dismiss()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is handled whatever the result code, so a cancelled chooser still answers
        // the page.
        if (requestCode == 100) {
            // With no pending callback there is nothing to answer.
            if (filePathCallback == null) return
            // `parseResult` returns null for a cancelled or failed pick, and the page receives
            // that null.
            filePathCallback!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            // Clearing the callback makes sure each callback is answered at most once.
            filePathCallback = null
        } else {
            // For every other request code, only successful results go on.
            if (resultCode != Activity.RESULT_OK) return
            if (requestCode == 200 && data != null) {

                val latLng = data.getDoubleArrayExtra("latLng")
                // The array is read as exactly latitude then longitude, so any other length is
                // ignored.
                if (latLng == null || latLng.size != 2) return
                // For example, latLng [24.7, 46.6] runs
                // `Elmerio.event.createAndDispatch('mobile::checkout.location-resolved',
                // {'lat':24.7,'lng':46.6})`.
                binding.webView.evaluateJavascript(
                    "Elmerio.event.createAndDispatch('%s', %s)".format(
                        "mobile::checkout.location-resolved",
                        "{'lat':${latLng.first()},'lng':${latLng.last()}}"
                    ),
                    EmptyValueCallback
                )
            }
        }
    }
}
