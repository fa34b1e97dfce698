/*
 * Hands the category list's add to cart tap, with the product id and type, unchanged to the
 * fragment's addItemToCart.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.addItemToCart

/** The add to cart button of a product in the category list. */
class SectionScrollListener(private val fragment: SelreZoFragment) : (Long, String) -> Unit {
    override fun invoke(productId: Long, type: String) = fragment.addItemToCart(productId, type)
}
