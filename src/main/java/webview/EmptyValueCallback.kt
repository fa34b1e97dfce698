/*
 * Stateless singleton that ignores every value it is given, including null.
 */
package webview

import android.webkit.ValueCallback

/** A script result nobody reads. */
object EmptyValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
