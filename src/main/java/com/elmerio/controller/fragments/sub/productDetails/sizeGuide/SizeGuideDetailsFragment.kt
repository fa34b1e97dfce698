/*
 * Renders one size guide's description as HTML in an ElmerioWebVuw. Any link the page tries to
 * open is handed to the host through the fragment callback instead of being followed inside the
 * view. The guide comes lazily from the "content_html" argument and defaults to an empty
 * SizeGuides. The client is set before the content loads, so links are intercepted from the first
 * page.
 */
package com.elmerio.controller.fragments.sub.productDetails.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R
import com.elmerio.model.AppSetting
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.view.webVuw.ElmerioWebVuw
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SizeGuideDetailsFragment : Hilt_SizeGuideDetailsFragment() {

    @Inject
    lateinit var currentLang: AppSetting.Supported

    private val sizeGuides: SizeGuides by lazy {
        arguments?.getSerializable("content_html") as SizeGuides? ?: SizeGuides()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView :ElmerioWebVuw= view.findViewById(R.id.web_view)

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true cancels navigation inside the view, so the URL reaches the host
                // only as OpenExternalURL.
                callback?.dispatch(FragmentFunctionType.OpenExternalURL, url)
                return true
            }
        }

        // A guide with no description loads an empty string instead of null.
        val desc: String = sizeGuides.description.orEmpty()

        b2_2.G0(webView, desc, 1, currentLang.rtl)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_size_guide_details, container, false)
    }
}
