/*
 * Holds a product-tap callback, which stays null until it is set.
 */
package app.products

import com.elmerio.model.components.Product

/**
 * Receives product taps that ClickDispatcher kind 12 reports: the tapped product goes to
 * [callback].
 */
class ProductClickHandler {
    @JvmField
    var callback: ((Product) -> Unit)? = null
}
