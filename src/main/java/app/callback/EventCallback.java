/*
 * Declares a one-method callback that receives a SendCommentCell event.
 */
package app.callback;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

public interface EventCallback {
    void dispatch(SendCommentCell event);
}
