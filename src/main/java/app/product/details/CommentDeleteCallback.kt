/*
 * Forwards a comment id and text, with the held fragment, to
 * CommentsAndOffersFragment.handleAction as a two-argument function.
 */
package app.product.details

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class CommentDeleteCallback(val fragment: CommentsAndOffersFragment) : Function2<Long, String, Unit> {
    override fun invoke(id: Long, text: String) {
        CommentsAndOffersFragment.handleAction(fragment, id, text)
    }
}
