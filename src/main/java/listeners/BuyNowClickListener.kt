/*
 * Sends a booking product's button tap to the same addItemToCart as the plain add to cart button,
 * passing the id and type unchanged.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.addItemToCart

/** The "book now" button of a home page booking product: the booking goes through addItemToCart. */
class BuyNowClickListener(private val fragment: SelreZoFragment) : (Long, String) -> Unit {
    override fun invoke(productId: Long, type: String) = fragment.addItemToCart(productId, type)
}
