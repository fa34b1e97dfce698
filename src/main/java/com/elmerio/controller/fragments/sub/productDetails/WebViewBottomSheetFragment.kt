/*
 * Shows an HTML fragment from the "html_body" argument in a bottom-sheet WebView, passing the
 * current language's rtl flag along with it. With no such argument the layout is inflated but
 * nothing is loaded.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R
import com.elmerio.model.AppSetting

class WebViewBottomSheetFragment: Hilt_WebViewBottomSheetFragment() {

    /**
     * This must be assigned before the view is created whenever html_body is present, since
     * onViewCreated reads its rtl flag.
     */
    lateinit var currentLang: AppSetting.Supported

    private val htmlBody:String? by lazy {
        arguments?.getString("html_body")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        htmlBody?.let { html ->
            val webView = view.findViewById<WebView>(R.id.web_view)
            // render the HTML body with the current language direction
            b2_2.G0(webView, html, 1, currentLang.rtl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_more_details_web_view,container,false)
    }

    companion object {

    }
}
