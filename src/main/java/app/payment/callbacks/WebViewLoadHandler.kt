/*
 * Receives a URL and an optional web view, and posts a WebNavigationTask built from them, the
 * fragment and 0 to a main-looper Handler. The task therefore runs on the main thread even when
 * invoke is called from another thread.
 */
package app.payment.callbacks

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

internal class WebViewLoadHandler(private val fragment: PaymentBottomSheetFragment) :
    Function2<String, WebView?, Unit> {

    override fun invoke(url: String, webView: WebView?) {
        Handler(Looper.getMainLooper()).post(WebNavigationTask(url, fragment, webView, 0))
    }
}
