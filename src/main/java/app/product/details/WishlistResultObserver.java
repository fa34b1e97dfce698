/*
 * Turns the result of adding to or removing from the wishlist into a toast through the
 * comments-and-offers fragment's callback. The isAdding flag fixed at construction chooses the
 * success text, and the Resource status chooses between success, failure and no action.
 */
package app.product.details;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.callbacks2.FragmentCallback;
import app.network3.Resource;

import utils.AppUtils;

public final class WishlistResultObserver implements Observer {
    public final boolean isAdding;
    public final CommentsAndOffersFragment fragment;

    public WishlistResultObserver(boolean isAdding, CommentsAndOffersFragment commentsAndOffersFragment) {
        this.isAdding = isAdding;
        this.fragment = commentsAndOffersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LanguageWords.ElmerioHashMap elmerioHashMap;
        String str;
        Resource resource = (Resource) obj;
        CommentsAndOffersFragment commentsAndOffersFragment = this.fragment;
        boolean adding = this.isAdding;
        int defaultIndex = CommentsAndOffersFragment.defaultIndex;
        // Ordinal plus one: the first status constant (1) means success, the second (2) failure,
        // and later constants do nothing.
        int status = resource.status.ordinal() + 1;
        if (status == 1) {
            if (adding) {
                elmerioHashMap = commentsAndOffersFragment.getLanguageWords().getPages().getProducts();
                str = "add_to_wishlist";
            } else {
                elmerioHashMap = commentsAndOffersFragment.getLanguageWords().getPages().getProducts();
                str = "remove_from_wishlist";
            }
            // The localised text is looked up in the product page words under add_to_wishlist or
            // remove_from_wishlist, depending on isAdding.
            String word = AppUtils.getWord(elmerioHashMap, str);
            FragmentCallback fragmentCallback = commentsAndOffersFragment.callback;
            // With no callback set, neither toast is sent.
            if (fragmentCallback != null) {
                fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, word);
            }
        } else if (status == 2) {
            // Failure data is read as a BaseModel; without a model or an error, the failure toast
            // gets null text.
            BaseModel baseModel = (BaseModel) resource.data;
            String message = null;
            if (baseModel != null) {
                BaseModel.Error error = baseModel.getError();
                if (error != null) {
                    message = error.getArrayErrorMessages$app_automation_appRelease();
                }
            }
            FragmentCallback fragmentCallback2 = commentsAndOffersFragment.callback;
            if (fragmentCallback2 != null) {
                fragmentCallback2.dispatch(FragmentFunctionType.ShowElmerioFailedToast, message);
            }
        }
    }
}
