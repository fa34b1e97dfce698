/*
 * The like-button callback. Without a token the tap is ignored, and otherwise the view model loads
 * with a wishlist request id.
 */
package app.ui.brand

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import utils.AppUtils

/**
 * Checks token, toggles wishlist via ViewModel.
 */
class WishlistToggleHandler(
    private val fragment: BrandDetailsFragment,
) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, add: Boolean) {
        if (!AppUtils.isTokenMissing()) {
            // 12 adds and 13 removes. These are the same ids that BrandDetailsResponseHandler maps
            // to updateWishlist(true) and updateWishlist(false).
            val requestId = if (add) {
                12
            } else {
                13
            }
            fragment.viewModel.loadProducts(
                requestId,
                itemId = id,
                lifecycleOwner = fragment.viewLifecycleOwner,
            )
        }
    }
}
