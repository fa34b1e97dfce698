/*
 * Lets WebView JavaScript send one event string to the callback given at construction.
 */
package com.elmerio.model.webEvents

import android.webkit.JavascriptInterface

class ElmerioWebEvents(private val onEvent: (event: String) -> Unit) {
    @JavascriptInterface
    fun customEvent(event: String) {
        onEvent.invoke(event)
    }
}
