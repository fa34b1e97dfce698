/*
 * Forwards page titles and file-upload requests from a WebView to the two callbacks given at
 * construction.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Passes the page title to [onTitle] and the page's file requests to [onChooseFile].
 */
class FileChromeClient(
    private val onTitle: (String) -> Unit,
    private val onChooseFile: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams?) -> Unit
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // Null titles are dropped.
        title?.let(onTitle)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        onChooseFile(filePathCallback, fileChooserParams)
        // Returning true means the app handles the chooser, so onReceiveValue must then be called,
        // with null on cancel, or later file requests won't work.
        return true
    }
}
