/*
 * Sends the comment text as request code 11 for the fragment's productId and observes the result
 * with CommentsResultObserver. Before that, a0_2.Q runs on the activity, but only if the fragment
 * has one.
 */
package app.product.details

import cj.a0_2
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import app.repo.requests.ProductRequest

class SendCommentCallback(val fragment: CommentsAndOffersFragment) : Function1<String, Unit> {
    override fun invoke(theText: String) {
        fragment.activity?.let { a0_2.Q(it) }
        with(fragment) {
            ProductRequest().makeRequest(
                11,
                productId,
                content = theText
            ).observe(this@with, CommentsResultObserver(this@with, 1))
        }
    }
}
