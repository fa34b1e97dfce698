/*
 * Decides, for each navigation, whether the WebView loads the link itself or hands it to
 * AppUtils.openUrl.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import utils.AppUtils

/**
 * The installment provider's page: web pages open in the sheet, other links (phone, mail, apps)
 * outside the app.
 */
class InstallmentWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView load the page; a request without a URL is left to it.
        val url = request?.url?.toString() ?: return false
        // The prefix also covers https. A tel: link, for example, falls through and opens outside
        // the app.
        if (url.startsWith("http")) return false
        AppUtils.openUrl(webView.context, url)
        return true
    }
}
