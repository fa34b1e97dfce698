/*
 * Reports navigation through two hooks: links with other schemes when the view asks whether to
 * override them, and web pages when they start loading. Between them every address reaches
 * onNavigate once.
 */
package webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands every page the web view is sent to, with the web view, to [onNavigate]. Web pages load in
 * place; other schemes (tel:, sms:, whatsapp: ...) are left to the app.
 */
class SallaWebViewClient(
    private val onNavigate: (String, WebView?) -> Unit,
    private val webView: WebView
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A request without a URL is left for the web view to handle.
        val url = request?.url?.toString() ?: return false
        if (!url.startsWith("http")) onNavigate(url, view ?: webView)
        return !url.startsWith("http")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The first page and server redirects do not pass through shouldOverrideUrlLoading.
        if (url != null && url.startsWith("http")) onNavigate(url, view ?: webView)
    }
}
