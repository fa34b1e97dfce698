/*
 * Opens product details for a tapped home page product by passing its id straight to the
 * fragment's openProductDetails.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.openProductDetails

/** A tap on a home page product: its details are fetched, then shown. */
class ProductClickListener(private val fragment: SelreZoFragment) : (Long) -> Unit {
    override fun invoke(productId: Long) = fragment.openProductDetails(productId)
}
