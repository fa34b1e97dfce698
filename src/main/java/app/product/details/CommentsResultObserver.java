/*
 * Reacts to two LiveData streams of the comments-and-offers fragment, chosen by the which value
 * given at construction. Selector 0 takes a String and asks the fragment's callback to open the
 * checkout sheet with it. Any other selector takes a Resource from sending a comment and turns it
 * into a success or failure toast through the same callback. When the fragment has no callback,
 * nothing is dispatched.
 */
package app.product.details;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.SendCommentResponse;
import com.elmerio.model.enums.FragmentFunctionType;

import app.callbacks2.FragmentCallback;
import app.network3.Resource;

public final class CommentsResultObserver implements Observer {
    public final CommentsAndOffersFragment fragment;
    public final int which;

    public CommentsResultObserver(CommentsAndOffersFragment commentsAndOffersFragment, int which) {
        this.which = which;
        this.fragment = commentsAndOffersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                CommentsAndOffersFragment commentsAndOffersFragment = this.fragment;
                String str = (String) obj;
                int defaultIndex = CommentsAndOffersFragment.defaultIndex;
                FragmentCallback fragmentCallback = commentsAndOffersFragment.callback;
                if (fragmentCallback != null) {
                    fragmentCallback.dispatch(FragmentFunctionType.OpenCheckoutSheet, str);
                    return;
                }
                return;
            default:
                CommentsAndOffersFragment commentsAndOffersFragment2 = this.fragment;
                Resource resource = (Resource) obj;
                int defaultIndex2 = CommentsAndOffersFragment.defaultIndex;
                // The enum ordinal is shifted by one: the first status constant gives 1 (success
                // path), the second gives 2 (failure path), and any later constant falls through
                // with no action.
                int status = resource.status.ordinal() + 1;
                String message = null;
                if (status == 1) {
                    // On success the data is a ResponseModel whose payload is cast to
                    // SendCommentResponse; a missing model or payload leaves the toast text null.
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    SendCommentResponse sendCommentResponse;
                    if (responseModel != null) {
                        sendCommentResponse = (SendCommentResponse) responseModel.getData();
                    } else {
                        sendCommentResponse = null;
                    }
                    FragmentCallback fragmentCallback2 = commentsAndOffersFragment2.callback;
                    if (fragmentCallback2 != null) {
                        fragmentCallback2.dispatch(FragmentFunctionType.ShowElmerioSuccessToast,
                                sendCommentResponse != null ? sendCommentResponse.getMessage() : message);
                    }
                } else if (status == 2) {
                    // On failure the same data field is read as a BaseModel instead, so the
                    // resource carries a different type per status; a value of any other type
                    // throws ClassCastException here.
                    BaseModel baseModel = (BaseModel) resource.data;
                    if (baseModel != null) {
                        BaseModel.Error error = baseModel.getError();
                        if (error != null) {
                            message = error.getArrayErrorMessages$app_automation_appRelease();
                        }
                    }
                    FragmentCallback fragmentCallback3 = commentsAndOffersFragment2.callback;
                    if (fragmentCallback3 != null) {
                        fragmentCallback3.dispatch(FragmentFunctionType.ShowElmerioFailedToast, message);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
