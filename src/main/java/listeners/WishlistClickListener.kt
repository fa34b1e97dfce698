/*
 * Passes a home page product's heart tap, with the product id and liked flag, unchanged to the
 * fragment's toggleWishlist.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.toggleWishlist

/** The heart of a home page product. */
class WishlistClickListener(private val fragment: SelreZoFragment) : (Long, Boolean) -> Unit {
    override fun invoke(productId: Long, liked: Boolean) = fragment.toggleWishlist(productId, liked)
}
