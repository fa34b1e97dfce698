/*
 * No-argument callback that dismisses the held product option bottom sheet when invoked.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment

class ProductOptionSheetHandler(private val fragment: ProductOptionBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
