/*
 * Keeps every page and redirect inside the WebView. Each page start is paired with ShowLoader and
 * each finish with HideLoader, and then the finished url is reported.
 */
package app.auth

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elmerio.controller.fragments.auth.signIn.LoginBySocialFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Keeps the provider's sign-in pages inside the web view, shows the loader while a page loads and
 * hands each finished page to [onPageLoaded].
 */
class SocialWebViewClient(
    private val fragment: LoginBySocialFragment,
    private val onPageLoaded: (String, WebView) -> Unit
) : WebViewClient() {

    /**
     * Returning false keeps every link and redirect in this web view instead of handing it to
     * another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.callback?.dispatch(FragmentFunctionType.ShowLoader)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        fragment.callback?.dispatch(FragmentFunctionType.HideLoader)
        // A null url is reported as an empty string. The loader is already hidden when the
        // callback runs.
        onPageLoaded(url.orEmpty(), view)
    }
}
