/*
 * Opens every link tapped in the rating web view through AppUtils.openUrl rather than inside the
 * view. Returning true tells WebView the load is already handled.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import android.webkit.WebView
import android.webkit.WebViewClient
import com.elmerio.view.webVuw.ElmerioWebVuw
import utils.AppUtils

class RatingDetailsWebViewClient(private val vuw: ElmerioWebVuw) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
    ): Boolean {
        AppUtils.openUrl(vuw.context, url)
        return true
    }
}
