/*
 * Sends a product request for the given id with code 12 when isLiked is true and 13 otherwise.
 * WishlistResultObserver handles the result, and the fragment's lifecycle bounds the observation.
 */
package app.product.details

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import app.repo.requests.ProductRequest

class ReactionToggleCallback(val fragment: CommentsAndOffersFragment) : Function2<Long, Boolean, Unit> {
    override fun invoke(id: Long, isLiked: Boolean) {
        with(fragment) {
            val reactRequest = if (isLiked) 12 else 13
            ProductRequest().makeRequest(
                reactRequest,
                id
            ).observe(this@with, WishlistResultObserver(isLiked, this@with))
        }
    }
}
