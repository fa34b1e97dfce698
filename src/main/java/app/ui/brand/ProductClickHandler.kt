/*
 * The product-tap callback for the brand adapter, which hands the tapped product and the fragment
 * to AppUtils.navigateToProductDetails.
 */
package app.ui.brand

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Product
import utils.AppUtils

/**
 * Navigates to product details.
 */
class ProductClickHandler(
    private val fragment: BrandDetailsFragment,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        AppUtils.navigateToProductDetails(fragment, product)
    }
}
