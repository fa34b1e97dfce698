/*
 * Retry action that reloads the product details screen by passing the held fragment to
 * ProductDetailsHelper.refresh.
 */
package app.productdetails.callbacks

import app.helpers.ProductDetailsHelper
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

class ProductDetailsRetryHandler(private val fragment: ProductDetailsFragment) : () -> Unit {
    override fun invoke() {
        ProductDetailsHelper.refresh(fragment)
    }
}
