/*
 * Handles a cart-related Resource for MainActivity, split first by status ordinal and then by
 * request code. On ordinal 0, request codes 1 and 2 either refetch the cart and stop, or save or
 * keep the cart. Most success paths then refresh the badge and the cart and issue request 5, whose
 * result goes to a CallbackDispatcher with code 4. On ordinal 1, an error code of "303" makes it
 * store the new cart id the server sent back. Any other error code starts a delayed coroutine job,
 * but only when source is 2. The four fields are fixed when the observer is built and read on
 * every change.
 */
package app.main.ui;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import utils.AppUtils;

import app.callbacks2.CallbackDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.network3.Resource;
import app.repo.requests.MainAPIsRequests;
import app.storage.CartStorage;
import kotlin.jvm.internal.Intrinsics;

public final class CartStatusObserver implements Observer {
    public final MainActivity activity;
    /**
     * When non-null, a successful request code 1 opens the checkout sheet with message and skips
     * the active-flag check.
     */
    public final Object extra;
    public final String message;
    /**
     * Only a value of 2 starts the delay job after a failure that is not code 303.
     */
    public final int source;

    @Override
    public final void onChanged(Object o) {
        MainActivity activity = this.activity;
        Object extra = this.extra;
        String message = this.message;
        int source = this.source;
        Resource response = (Resource) o;
        AppUtils.checkParameterNotNull(activity, "$this_checkCartStatus");
        // Ordinal 0 takes the success path and ordinal 1 the error path. Any other ordinal does
        // nothing.
        switch (response.status.ordinal()) {
            case 0:
                switch (response.requestCode) {
                    case 1:
                        if (extra == null) {
                            Object body = response.data;
                            ResponseModel wrapper = (ResponseModel) (body == null ? null : body);
                            // isInactive is true only when active is exactly FALSE. A null
                            // wrapper, null data or null flag leaves it false, so the flow falls
                            // through to the refresh steps.
                            boolean isInactive = false;
                            CartStatus cartStatus;
                            if (wrapper != null && (cartStatus = (CartStatus) wrapper.getData()) != null) {
                                Boolean isActive = cartStatus.getActive();
                                isInactive = AppUtils.areEqual(isActive, Boolean.FALSE);
                            }

                            // An inactive cart is cleared locally and the cart is fetched again.
                            // The early return skips the badge refresh and request 5.
                            if (isInactive) {
                                CartStorage.companion.getInstance().clearCart(activity);
                                MainActivityExtensionKt.fetchCartForActivity(activity, null, null);
                                return;
                            }
                        } else {
                            // A null message is passed on as an empty string.
                            activity.openCheckoutSheet(message != null ? message : "");
                        }

                        activity.refreshCartBadge();
                        activity.refreshCart();
                        new MainAPIsRequests().makeRequest(5, 1)
                                .observe(activity, new CallbackDispatcher(activity, 4));
                        return;

                    case 2:
                        Object body = response.data;
                        ResponseModel wrapper = (ResponseModel) (body == null ? null : body);
                        Long cartIdLong;
                        JsonObject data;
                        JsonElement element;
                        // The id is read only when the wrapper, its JSON data and a "cart_id"
                        // member all exist. Otherwise cartIdLong stays null and the cart is
                        // refetched.
                        if (wrapper != null && (data = (JsonObject) wrapper.getData()) != null
                                && (element = data.get("cart_id")) != null) {
                            cartIdLong = Long.valueOf(element.getAsLong());
                        } else {
                            cartIdLong = null;
                        }

                        if (cartIdLong == null) {
                            MainActivityExtensionKt.fetchCartForActivity(activity, null, null);
                            return;
                        }

                        // For example, cart_id 42 with a token present saves GenerateCart(42, 0,
                        // true). Without a token the third argument is false.
                        CartStorage.companion.getInstance().saveCart(
                                activity,
                                new GenerateCart(cartIdLong.longValue(), 0, Boolean.valueOf(!AppUtils.isTokenMissing()))
                        );

                        activity.refreshCartBadge();
                        activity.refreshCart();
                        new MainAPIsRequests().makeRequest(5, 1)
                                .observe(activity, new CallbackDispatcher(activity, 4));
                        return;
                }
                // Any request code other than 1 or 2 runs the same refresh and request-5 sequence.
                activity.refreshCartBadge();
                activity.refreshCart();
                new MainAPIsRequests().makeRequest(5, 1)
                        .observe(activity, new CallbackDispatcher(activity, 4));
                return;

            case 1:
                Object body = response.data;
                BaseModel wrapper = (BaseModel) (body == null ? null : body);
                BaseModel.Error error;
                // code is null when the body is missing or carries no error.
                String code = (wrapper != null && (error = wrapper.getError()) != null)
                        ? error.getCode()
                        : null;

                // Code 303 means the server assigned a new cart
                if (AppUtils.areEqual(code, "303")) {
                    // Reaching this line means code was non-null, which proves wrapper is non-null
                    // here.
                    Number newCartId = wrapper.getNewCartId();
                    if (newCartId != null) {
                        CartStorage.companion.getInstance().assignCart(activity, newCartId.longValue());
                    }
                } else if (source == 2) {
                    // The job runs in the activity's lifecycleScope, so it is cancelled when that
                    // lifecycle is destroyed.
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> CartStatusDelayJobKt.runCartStatusDelay(activity, continuation)
                    );
                }
                return;

            default:
                return;
        }
    }

    public CartStatusObserver(MainActivity activity, Object extra, String message, int source) {
        this.activity = activity;
        this.extra = extra;
        this.message = message;
        this.source = source;
    }
}
