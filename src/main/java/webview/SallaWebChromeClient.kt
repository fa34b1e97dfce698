/*
 * WebChromeClient that forwards page titles and file-chooser requests to the two lambdas given at
 * construction.
 */
package webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the page title to [onTitle] and a page's file pick to [onFileChooser], which answers the
 * callback once a file is picked.
 */
class SallaWebChromeClient(
    private val onTitle: (String) -> Unit,
    private val onFileChooser: (ValueCallback<Array<Uri>>?, FileChooserParams?) -> Unit
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // Null titles are skipped.
        title?.let(onTitle)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        onFileChooser(filePathCallback, fileChooserParams)
        // Returning true tells the web view that the app will answer filePathCallback. The handler
        // must call it (with null on cancel), or later picks on the page do nothing.
        return true
    }
}
