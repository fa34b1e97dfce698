/*
 * Exposes a WebView JavaScript method that passes an event name and data string to a callback.
 */
package com.elmerio.model.webEvents

import android.webkit.JavascriptInterface

class ElmerioWebEventWithData(private val eventData: (String, String) -> Unit) {
    @JavascriptInterface
    fun customEventWithData(event: String, data: String) {
        eventData.invoke(event, data)
    }
}
