/*
 * Wraps a WebView in a SwipeRefreshLayout placed inside a ConstraintLoadingView, giving callers a
 * pull-to-refresh web page. Pages load through loadUrlWithHeaders, which attaches the same client,
 * language, currency and credential headers on every load. refresh clears the spinner and reloads
 * the current page.
 */
package com.elmerio.view.webVuw

import android.view.ViewGroup
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.view.ConstraintLoadingView
import utils.AppUtils
import java.util.HashMap

@SuppressLint("ViewConstructor")
class WebVuw(context: Context, attrs: AttributeSet?):
    ConstraintLoadingView(context, attrs) {
    companion object {
        internal const val DEFAULT_INDEX = 0

        fun loadUrlWithHeaders(vuw: WebVuw, url: String) {
            val headers = HashMap<String, String>().apply {
                put("s-app-version", "4.0.0")
                put("s-source", "mobile")
                put("s-app-os", "android")
                put("s-app-os-version", Build.VERSION.RELEASE)
                put("Accept-Language", AppSettingsHolder.isoCode)
                put("Currency", AppSettingsHolder.currency)
                vuw.context?.let { context ->
                    AppUtils.getToken(context)?.let { token ->
                        put("Authorization", "Bearer $token")
                    }
                }
                vuw.context?.let { context ->
                    AppUtils.getSssPreference(context)?.let { token ->
                        put("cookie", "sss=$token")
                    }
                }
            }
            // The headers go to the inner webView, because this class is a container and not a
            // WebView itself.
            vuw.webView.loadUrl(url, headers)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    val webView = WebView(context).apply {
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            allowFileAccess = true
        }
    }

    val swipeRefresh = SwipeRefreshLayout(context).apply {
        // A height of 0 with weight 0.88 leaves the height to the parent's weight distribution
        // rather than to the content.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.88f)
    }
    /**
     * The property initializers above run before this block in declaration order, so both views
     * already exist when they are nested here.
     */
    init {
        WebView.setWebContentsDebuggingEnabled(false)
        swipeRefresh.addView(webView)
        this.addView(swipeRefresh)
    }

    fun refresh() {
        // Clears the pull-to-refresh spinner at once; the reload that follows is not tracked by
        // it.
        swipeRefresh.isRefreshing = false
        webView.reload()
    }
}
