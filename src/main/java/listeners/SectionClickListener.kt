/*
 * Opens details for a tapped category grid product through openProductDetails. A product with a
 * null id opens nothing.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.openProductDetails
import com.elmerio.model.components.Product

/** A tap on a product of the category grid. */
class SectionClickListener(private val fragment: SelreZoFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        product.id?.let { fragment.openProductDetails(it) }
    }
}
