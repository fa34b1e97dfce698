/*
 * Declares one callback that receives a comments-and-offers fragment to bind.
 */
package app.product.details;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;

public interface CommentsFragmentBinder {
    void bindFragment(CommentsAndOffersFragment commentsAndOffersFragment);
}
