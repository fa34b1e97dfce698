/*
 * Reacts to Resource updates for three screens, chosen by an integer type: 0 for the restaurant
 * product details sheet, 1 for the product option bottom sheet, and any other value for the
 * comments and offers fragment. Each branch reads the resource status ordinal and updates its
 * fragment. Success stores the returned cart count and reports it or shows a thanks message, error
 * forwards the server's error messages, and the two remaining states drive a loader. The data
 * field holds a Context for types 0 and 1 and a quick checkout setting for the rest, so
 * constructor arguments must match the type.
 */
package app.menu3;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.b2_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.SharedViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.callbacks2.FragmentCallback;
import app.databinding.CartOptionsBindingBase;
import databinding.FragmentProductOptionsBinding;
import utils.AppUtils;
import kotlin.jvm.functions.Function0;
import app.network3.Resource;
import app.storage.CartStorage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    public final int type;
    public final Object data;
    public final Fragment fragment;

    /**
     * Arguments are stored without checks, so a mismatch between type and the fragment or data
     * class only shows up as a ClassCastException when the first value arrives.
     */
    public ResultObserver(Fragment fragment, Object obj, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = obj;
    }

    /**
     * The incoming value is cast to Resource in every branch, so this observer must only be
     * attached to sources that emit Resource values.
     */
    @Override
    public final void onChanged(Object obj) {
        // status ordinal: 0 success, 1 error, 2 and 3 loader states
        switch (this.type) {
            case 0: {
                RestaurantProductDetailsSheetFragment detailsFragment = (RestaurantProductDetailsSheetFragment) this.fragment;
                Context theContext = (Context) this.data;
                Resource resource = (Resource) obj;
                int initialSize = RestaurantProductDetailsSheetFragment.INITIAL_SIZE;
                AppUtils.checkParameterNotNull(detailsFragment, "this$0");
                AppUtils.checkParameterNotNull(theContext, "$theContext");
                // Branches compare enum ordinals, so reordering the status enum's constants would
                // change which branch runs without any compile error.
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                // Status 3 passes true and status 2 passes false to b2_2.w0 on the
                                // loader container. No callback is dispatched for these two
                                // states.
                                FrameLayout loaderContainer = ((CartOptionsBindingBase) detailsFragment.getBinding()).loaderContainer;
                                AppUtils.checkNotNullWithMessage(loaderContainer, "binding.loaderContainer");
                                b2_2.w0(loaderContainer, true);
                            }
                        } else {
                            FrameLayout loaderContainer = ((CartOptionsBindingBase) detailsFragment.getBinding()).loaderContainer;
                            AppUtils.checkNotNullWithMessage(loaderContainer, "binding.loaderContainer");
                            b2_2.w0(loaderContainer, false);
                        }
                    } else {
                        // On error the payload is read as a BaseModel. A null model or null error
                        // still dispatches the failed toast, with a null message, rather than
                        // skipping it.
                        BaseModel model = (BaseModel) resource.data;
                        BaseModel.Error error = model != null ? model.getError() : null;
                        FragmentCallback callback = detailsFragment.callback;
                        if (callback != null) {
                            callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        }
                    }
                } else {
                    ((SharedViewModel) detailsFragment.getViewModel()).loadingEvent.setValue(Boolean.TRUE);
                    // Count extraction walks response, data and cart. Any null link yields a null
                    // count, and that null is still written to CartStorage.
                    ResponseModel response = (ResponseModel) resource.data;
                    OnAddItemToCart result;
                    OnAddItemToCart.Cart cart;
                    Integer count;
                    if (response != null && (result = (OnAddItemToCart) response.getData()) != null
                            && (cart = result.getCart()) != null) {
                        count = cart.getCount();
                    } else {
                        count = null;
                    }
                    // The badge dispatch carries no value, so the count is written to storage
                    // before UpdateBadgeCounter is sent.
                    CartStorage.companion.getInstance().setCartCount(theContext, count);
                    FragmentCallback badgeCallback = detailsFragment.callback;
                    if (badgeCallback != null) {
                        badgeCallback.dispatch(FragmentFunctionType.UpdateBadgeCounter, null);
                    }
                    FragmentCallback toastCallback = detailsFragment.callback;
                    if (toastCallback != null) {
                        // This branch takes the toast text from resource.message, while type 1
                        // uses the response's own message.
                        toastCallback.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, resource.message);
                    }
                    // The sheet closes only on success. Error and loader states leave it open.
                    detailsFragment.dismiss();
                }
                break;
            }
            // Follows the same flow as type 0 on the product option sheet, with a different loader
            // container and an optional quick-buy step. Unlike type 0, it does not post to the
            // shared loading event on success.
            case 1: {
                Context theContext = (Context) this.data;
                ProductOptionBottomSheetFragment productFragment = (ProductOptionBottomSheetFragment) this.fragment;
                Resource resource = (Resource) obj;
                int initialValue = ProductOptionBottomSheetFragment.initialValue;
                AppUtils.checkParameterNotNull(theContext, "$theContext");
                AppUtils.checkParameterNotNull(productFragment, "this$0");
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                FrameLayout progressParContainer = ((FragmentProductOptionsBinding) productFragment.getBinding()).progressParContainer;
                                AppUtils.checkNotNullWithMessage(progressParContainer, "binding.progressParContainer");
                                b2_2.w0(progressParContainer, true);
                            }
                        } else {
                            FrameLayout progressParContainer = ((FragmentProductOptionsBinding) productFragment.getBinding()).progressParContainer;
                            AppUtils.checkNotNullWithMessage(progressParContainer, "binding.progressParContainer");
                            b2_2.w0(progressParContainer, false);
                        }
                    } else {
                        BaseModel model = (BaseModel) resource.data;
                        BaseModel.Error error = model != null ? model.getError() : null;
                        FragmentCallback callback = productFragment.callback;
                        if (callback != null) {
                            callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        }
                    }
                } else {
                    ResponseModel response = (ResponseModel) resource.data;
                    CartStorage cartStorage = CartStorage.companion.getInstance();
                    OnAddItemToCart result;
                    OnAddItemToCart.Cart cart;
                    Integer count;
                    if (response != null && (result = (OnAddItemToCart) response.getData()) != null
                            && (cart = result.getCart()) != null) {
                        count = cart.getCount();
                    } else {
                        count = null;
                    }
                    cartStorage.setCartCount(theContext, count);
                    FragmentCallback badgeCallback = productFragment.callback;
                    if (badgeCallback != null) {
                        badgeCallback.dispatch(FragmentFunctionType.UpdateBadgeCounter, null);
                    }
                    FragmentCallback toastCallback = productFragment.callback;
                    if (toastCallback != null) {
                        toastCallback.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, response != null ? response.getMessage() : null);
                    }
                    // quickBuyAction runs after the count is stored and both callbacks are sent,
                    // but before dismiss. When it is null, success just dismisses the sheet.
                    Function0<Unit> quickBuyAction = productFragment.quickBuyAction;
                    if (quickBuyAction != null) {
                        quickBuyAction.invoke();
                    }
                    productFragment.dismiss();
                }
                break;
            }
            // Reached for every type other than 0 and 1. Loader states go through the fragment
            // callback instead of a view, and toasts are shown directly with AppUtils.showToast.
            default: {
                CommentsAndOffersFragment commentsFragment = (CommentsAndOffersFragment) this.fragment;
                // quickCheckout may be null, and a null setting suppresses the success toast.
                final AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) this.data;
                final Resource resource = (Resource) obj;
                int defaultIndex = CommentsAndOffersFragment.defaultIndex;
                AppUtils.checkParameterNotNull(commentsFragment, "this$0");
                int status = resource.status.ordinal();
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            // Here status 3 dispatches HideLoader and status 2 dispatches
                            // ShowLoader through the callback.
                            if (status == 3) {
                                FragmentCallback callback = commentsFragment.callback;
                                if (callback != null) {
                                    callback.dispatch(FragmentFunctionType.HideLoader, null);
                                }
                            }
                        } else {
                            FragmentCallback callback = commentsFragment.callback;
                            if (callback != null) {
                                callback.dispatch(FragmentFunctionType.ShowLoader, null);
                            }
                        }
                    } else {
                        // Every link from model to message must be non-null and the fragment must
                        // have a context. Otherwise the error is dropped with no feedback.
                        BaseModel model = (BaseModel) resource.data;
                        if (model != null) {
                            BaseModel.Error error = model.getError();
                            if (error != null) {
                                String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    Context context = commentsFragment.getContext();
                                    if (context != null) {
                                        AppUtils.showToast(context, message, 2);
                                    }
                                }
                            }
                        }
                    }
                } else if (quickCheckout != null) {
                    // Success ignores the resource payload entirely. Only the thanks message from
                    // the quick checkout setting is shown.
                    AppSetting.Data settingData = quickCheckout.getData();
                    if (settingData != null) {
                        String thanksMsg = settingData.getThanksMsg();
                        if (thanksMsg != null) {
                            Context context = commentsFragment.getContext();
                            if (context != null) {
                                AppUtils.showToast(context, thanksMsg, 1);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Fixes type 1 for the product option sheet with the context as data. Note that the argument
     * order differs from the general constructor.
     */
    public ResultObserver(Context theContext, ProductOptionBottomSheetFragment productFragment) {
        this.type = 1;
        this.data = theContext;
        this.fragment = productFragment;
    }
}
