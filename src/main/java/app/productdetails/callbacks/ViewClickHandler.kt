/*
 * Click handler that ignores the clicked view and calls the fragment's onAddToCartClicked with
 * false.
 */
package app.productdetails.callbacks

import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

class ViewClickHandler(private val fragment: ProductDetailsFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.onAddToCartClicked(false)
    }
}
