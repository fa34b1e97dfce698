/*
 * Waits 250 ms, hooks ProductInfoLayoutListener onto the fragment's description web view, then
 * hands the description layout and text onward according to the description's length.
 */
package app.product.details

import androidx.compose.ui.platform.b2_2
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import kotlinx.coroutines.delay

public suspend fun layoutDescription(fragment: ProductInfoFragment, description: String) {
    delay(250L)
    val binder = fragment.wishlistHelper
    binder?.descriptionWebView?.addOnLayoutChangeListener(ProductInfoLayoutListener(fragment))
    // Only text longer than 14 characters is loaded into the web view, with the rtl flag; 14 or
    // fewer, such as a 10-character string, takes the else branch.
    if (description.length > 14) {
        binder?.descriptionLayout?.let { b2_2.w0(it, false) }
        val webView = binder?.descriptionWebView
        if (webView != null) {
            b2_2.G0(
                webView,
                description,
                1,
                fragment.supported?.rtl
            )
        }
    } else {
        binder?.descriptionLayout?.let { b2_2.w0(it, true) }
    }
}
