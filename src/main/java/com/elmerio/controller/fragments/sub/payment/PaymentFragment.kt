/*
 * Shows a checkout page in a web view and passes results from other screens back into it.
 * onViewCreated stores the payment_url argument in the view model and loads it, and
 * pull-to-refresh reloads it. onActivityResult handles two request codes: a REQUEST_SELECT_FILE
 * result goes once to the stored filePathCallback, and a request 200 result with a location is
 * sent to the page as a JavaScript event. onStart shows the ads that match the current page, and
 * onDestroyView hides the ad again.
 */
package com.elmerio.controller.fragments.sub.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import app.storage.AdsStorage

import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.view.webVuw.WebVuw

import app.databinding.WebViewBindingBase2
class PaymentFragment : NewBaseFragment<WebViewBindingBase2, PaymentViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    var pendingRequestId: Long = 0L

    var isRefreshing = false

    var isLoaded = false

    /**
     * Stored file-chooser callback; it is answered by the next REQUEST_SELECT_FILE result and then
     * cleared.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        private const val REQUEST_SELECT_FILE = 100

        fun createArgs(url: String?, isFromPayment: Boolean): Bundle {
            return Bundle().also {
                it.putString("the_title", "")
                it.putBoolean("is_from_payment", isFromPayment)
                it.putString("payment_url", url)
            }
        }
    }

    override fun getViewModelClass(): Class<PaymentViewModel> = PaymentViewModel::class.java

    override fun inflateBinding(): WebViewBindingBase2 =
        WebViewBindingBase2.inflate(layoutInflater).also { it.lifecycleOwner = this }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When no callback is stored, a code 100 result falls to the else branch, which matches
        // only request 200, so it is ignored.
        if (requestCode == REQUEST_SELECT_FILE && filePathCallback != null) {
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            // Cleared so that a later result cannot answer a callback that has already received
            // its value.
            filePathCallback = null
        } else if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            data?.let {
                val latLng = it.getDoubleArrayExtra("latLng")
                // Exactly two doubles are required, latitude first: [24.7, 46.6] yields
                // {'lat':24.7,'lng':46.6}, a JavaScript object literal passed as the event
                // payload.
                if (latLng != null && latLng.size == 2) {
                    val webVuw = binding.webView
                    val result = "{'lat':${latLng.first()},'lng':${latLng.last()}}"
                    // Tell the checkout page which location was picked
                    webVuw.webView.evaluateJavascript(
                        String.format(
                            "Elmerio.event.createAndDispatch('%s', %s)",
                            "mobile::checkout.location-resolved",
                            result
                        )
                    ) { }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode lets the keyboard shrink the window, so the page's inputs stay visible above
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** Reloads the payment page on pull-to-refresh. */
    override fun onRefresh() {
        binding.webView.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checkout page of the payment_url argument, with the app's headers.
        viewModel.paymentUrl = arguments?.getString("payment_url")
        // With no URL argument nothing is loaded.
        viewModel.paymentUrl?.let { WebVuw.loadUrlWithHeaders(binding.webView, it) }
        binding.webView.swipeRefresh.setOnRefreshListener(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the ShowAd dispatches made in onStart.
        callback?.dispatch(FragmentFunctionType.HideAd)
    }


    override fun onStart() {
        super.onStart()
        // The page name is "thankYou" when is_from_payment is true, otherwise "payment".
        val where =
            if (arguments?.getBoolean("is_from_payment", false) == true) "thankYou" else "payment"
        AdsStorage.instance.getAds(requireContext()).forEach { ad ->
            val pages = ad.pages?.contains("all") ?: false
            val matchPage = ad.pages?.any { it == where } ?: false
            val notClosed = ad.closeIn.none { it == where }
            if ((pages || matchPage) && notClosed) {
                // The page is set before dispatch so the receiver knows where the ad is shown.
                ad.currentPage = where
                callback?.dispatch(FragmentFunctionType.ShowAd, ad)
            }
        }
    }
}
