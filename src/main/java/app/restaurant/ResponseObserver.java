/*
 * Sends each LiveData Resource update to one of four targets, chosen by observerType: 0 handles
 * cart status and cart creation on MainActivity2, 1 finishes the add-address flow on
 * AddNewAddressFragment, 2 updates ProductInfoFragment, and any other value feeds RatingViewModel.
 * Each case casts target and the emitted value to the types it expects, then switches on the
 * ordinal of the resource status. Ordinal 0 reads the payload in every case. For the two
 * fragments, ordinal 1 reads an error model and ordinals 2 and 3 show and hide loading. The rating
 * case reports ordinals 2 and 3 through a callback instead. requestType is fixed for each
 * observer, so one instance serves a single kind of request for its target.
 */
package app.restaurant;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks2.FragmentCallback;
import databinding.FragmentAddNewAddressBinding;
import app.observers.MainActivity2;
import cart.CartStatusChecker;
import app.network3.Resource;
import app.storage.CartStorage;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.CartStatus;
import com.elmerio.model.OrderRating;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * Implements Observer so an instance can be passed to LiveData.observe; target and the two int
 * fields are set once in a constructor and never change afterwards.
 */
public final class ResponseObserver implements Observer {
    public final int observerType;
    public final int requestType;
    public final Object target;

    /**
     * The caller must pair obj with the observerType whose case casts it to the right class; a
     * mismatch throws ClassCastException on the first update.
     */
    public ResponseObserver(Object obj, int requestType, int observerType) {
        this.observerType = observerType;
        this.target = obj;
        this.requestType = requestType;
    }

    /**
     * Shortcut for ProductInfoFragment that fixes observerType to 2, the case that casts target to
     * that fragment.
     */
    public ResponseObserver(int requestType, ProductInfoFragment productInfoFragment) {
        this.observerType = 2;
        this.requestType = requestType;
        this.target = productInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Scratch locals shared by the cases: result holds a Long cart id in case 0, a
        // BaseModel.Error in case 1 and an error-message list in case 2, and flag starts false.
        ProductDetails productDetails = null;
        String serialized = null;
        Object result = null;
        boolean flag = false;
        switch (this.observerType) {
            case 0:
                MainActivity2 mainActivity = (MainActivity2) this.target;
                int cartRequest = this.requestType;
                Resource cartResource = (Resource) obj;
                ResponseModel responseModel = null;
                // Throws if target is null, before any field of the resource is read.
                Intrinsics.checkNotNullParameter(mainActivity, "$this_checkCartStatus");
                int cartOrdinal = cartResource.status.ordinal();
                // Ordinal 1 acts only for request type 2, launching CheckCartStatusCoroutine on
                // the activity's lifecycle scope so it is cancelled with that lifecycle; ordinals
                // other than 0 and 1 reach the break and do nothing.
                if (cartOrdinal != 0) {
                    if (cartOrdinal == 1) {
                        if (cartRequest == 2) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckCartStatusCoroutine(mainActivity).run(continuation));
                            return;
                        }
                        return;
                    }
                } else {
                    // Inside the ordinal 0 branch the choice uses the resource's own requestId,
                    // not this observer's requestType; ids other than 1 and 2 go straight to the
                    // CheckCartStatus dispatch.
                    int requestId = cartResource.requestId;
                    if (requestId == 1) {
                        Object statusData = cartResource.data;
                        responseModel = (ResponseModel) statusData;
                        if (responseModel != null) {
                            CartStatus cartStatus = (CartStatus) responseModel.getData();
                            if (cartStatus != null) {
                                // Only an explicit Boolean.FALSE sets flag; a null active value or
                                // a missing CartStatus leaves it false, so the cart is kept and
                                // CheckCartStatus is dispatched.
                                flag = Intrinsics.areEqual(cartStatus.getActive(), Boolean.FALSE);
                            }
                        }
                        // Returning here skips the CheckCartStatus dispatch after the stored cart is cleared.
                        if (flag) {
                            CartStorage.companion.getInstance().clearCart(mainActivity);
                            CartStatusChecker.check(mainActivity);
                            return;
                        }
                    } else if (requestId == 2) {
                        Object cartData = cartResource.data;
                        responseModel = (ResponseModel) cartData;
                        if (responseModel != null) {
                            JsonObject jsonObject = (JsonObject) responseModel.getData();
                            if (jsonObject != null) {
                                // cart_id is read as a long, e.g. a payload with cart_id 42 gives
                                // 42L; a missing key makes get return null and result stays null.
                                JsonElement jsonElement = jsonObject.get("cart_id");
                                if (jsonElement != null) {
                                    result = Long.valueOf(jsonElement.getAsLong());
                                }
                            }
                        }
                        // Without a cart id, nothing is saved and CheckCartStatus is not dispatched.
                        if (result == null) {
                            CartStatusChecker.check(mainActivity);
                            return;
                        }
                        // The stored GenerateCart takes the cart id, 0 as its second argument and
                        // the negated helper result as its flag; control then falls to the
                        // dispatch below.
                        CartStorage.companion.getInstance().saveCart(mainActivity, new GenerateCart(((Number) result).longValue(), 0, Boolean.valueOf(!com.elmerio.utils2.e_2.z())));
                    }
                    // Reached after requestId 1 with a cart that is not explicitly inactive, after
                    // a cart is saved for requestId 2, and for any other requestId.
                    mainActivity.dispatch(FragmentFunctionType.CheckCartStatus, null);
                    return;
                }
                break;
            case 1:
                AddNewAddressFragment addNewAddressFragment = (AddNewAddressFragment) this.target;
                int addressRequest = this.requestType;
                Resource addressResource = (Resource) obj;
                AddNewAddressFragment.Companion companion = AddNewAddressFragment.Companion;
                Intrinsics.checkNotNullParameter(addNewAddressFragment, "this$0");
                int addressOrdinal = addressResource.status.ordinal();
                // Ordinal 3 hides and ordinal 2 shows the submit button's loading state; any
                // ordinal outside 0 to 3 is ignored.
                if (addressOrdinal != 0) {
                    if (addressOrdinal != 1) {
                        if (addressOrdinal != 2) {
                            if (addressOrdinal != 3) {
                                return;
                            }
                            ((FragmentAddNewAddressBinding) addNewAddressFragment.getBinding()).submitButton.hideLoading();
                            return;
                        }
                        ((FragmentAddNewAddressBinding) addNewAddressFragment.getBinding()).submitButton.showLoading();
                        return;
                    }
                    // The error's array messages become the toast payload, or null when the
                    // BaseModel or its error is absent; with no callback attached nothing is
                    // shown.
                    Object addressErrorData = addressResource.data;
                    BaseModel baseModel = (BaseModel) addressErrorData;
                    if (baseModel != null) {
                        result = baseModel.getError();
                    }
                    FragmentCallback callback = addNewAddressFragment.callback;
                    if (callback != null) {
                        callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, result != null ? ((BaseModel.Error) result).getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                }
                Object addressData = addressResource.data;
                ResponseModel addressModel = (ResponseModel) addressData;
                BranchRestaurant branchRestaurant = addressModel != null ? (BranchRestaurant) addressModel.getData() : null;
                Bundle bundle = new Bundle();
                // isNewAddress is true only for request type 3, e.g. an observer built with
                // requestType 3 reports true and any other value reports false.
                if (addressRequest == 3) {
                    flag = true;
                }
                bundle.putBoolean("isNewAddress", flag);
                if (branchRestaurant != null) {
                    // The branch is serialised with Gson so it fits in the Bundle as a string;
                    // with no data the data key holds null.
                    serialized = new Gson().toJson(branchRestaurant);
                }
                bundle.putString("data", serialized);
                // The result is stored on the parent fragment manager under add_new_location
                // before the sheet is dismissed and the back stack is popped, so it is already set
                // when the previous screen comes back.
                addNewAddressFragment.getParentFragmentManager().setFragmentResult("add_new_location", bundle);
                BottomSheetDialogFragment bottomSheetDialogFragment = addNewAddressFragment.addressNameSheet;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                NavHostFragment.findNavController(addNewAddressFragment).popBackStack();
                return;
            case 2:
                int productRequest = this.requestType;
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) this.target;
                Resource productResource = (Resource) obj;
                int defaultValue = ProductInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productInfoFragment, "this$0");
                int productOrdinal = productResource.status.ordinal();
                // For ordinals 2 and 3 the check uses the resource's requestId: only 19 dispatches
                // ShowLoader or HideLoader, and other requests change no loader.
                if (productOrdinal != 0) {
                    if (productOrdinal != 1) {
                        if (productOrdinal != 2) {
                            if (productOrdinal != 3) {
                                return;
                            }
                            if (productResource.requestId == 19) {
                                FragmentCallback hideCallback = productInfoFragment.callback;
                                if (hideCallback != null) {
                                    hideCallback.dispatch(FragmentFunctionType.HideLoader, null);
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (productResource.requestId == 19) {
                            FragmentCallback showCallback = productInfoFragment.callback;
                            if (showCallback != null) {
                                showCallback.dispatch(FragmentFunctionType.ShowLoader, null);
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    // Ordinal 1 dispatches the error messages as a failed toast, or null when the
                    // model or its error is missing; nothing happens without a callback.
                    Object productErrorData = productResource.data;
                    BaseModel productErrorModel = (BaseModel) productErrorData;
                    if (productErrorModel != null) {
                        BaseModel.Error error = productErrorModel.getError();
                        if (error != null) {
                            result = error.getArrayErrorMessages$app_automation_appRelease();
                        }
                    }
                    FragmentCallback errorCallback = productInfoFragment.callback;
                    if (errorCallback != null) {
                        errorCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, result);
                        return;
                    }
                    return;
                }
                // Ordinal 0 branches on this observer's requestType: 0 loads product details, 12
                // and 13 set the wishlist state to false and true, 19 shows size guides, and any
                // other value is ignored.
                if (productRequest == 0) {
                    Object detailsData = productResource.data;
                    ResponseModel detailsModel = (ResponseModel) detailsData;
                    if (detailsModel != null) {
                        productDetails = (ProductDetails) detailsModel.getData();
                    }
                    // The details are stored on the fragment even when null, because the request
                    // 19 branch later reads this field to attach size guides.
                    productInfoFragment.productDetails = productDetails;
                    productInfoFragment.inflateStubs(productDetails);
                    return;
                } else if (productRequest != 12) {
                    if (productRequest == 13) {
                        productInfoFragment.updateWishlistState(true);
                        return;
                    } else if (productRequest != 19) {
                        return;
                    } else {
                        Object sizeGuideData = productResource.data;
                        ResponseListModel responseListModel = (ResponseListModel) sizeGuideData;
                        ArrayList sizeGuides = responseListModel != null ? responseListModel.getData() : null;
                        // A missing list becomes an empty ArrayList, so neither showSizeGuide nor
                        // the stored details ever receive null.
                        if (sizeGuides == null) {
                            sizeGuides = new ArrayList<>();
                        }
                        ProductDetails currentDetails = productInfoFragment.productDetails;
                        // Size guides are cached on the details only if a request 0 result has
                        // already stored them.
                        if (currentDetails != null) {
                            currentDetails.setSizeGuidesList(sizeGuides);
                        }
                        productInfoFragment.showSizeGuide(sizeGuides);
                        return;
                    }
                } else {
                    productInfoFragment.updateWishlistState(false);
                    return;
                }
            default:
                // Any observerType other than 0, 1 and 2 lands here and casts target to
                // RatingViewModel.
                RatingViewModel ratingViewModel = (RatingViewModel) this.target;
                int ratingRequest = this.requestType;
                Resource ratingResource = (Resource) obj;
                Intrinsics.checkNotNullParameter(ratingViewModel, "this$0");
                int ratingOrdinal = ratingResource.status.ordinal();
                if (ratingOrdinal != 0) {
                    // Ordinal 2 passes TRUE and ordinal 3 passes FALSE to the callback together
                    // with requestType; ordinal 1 and any other value do nothing.
                    if (ratingOrdinal != 2) {
                        if (ratingOrdinal == 3) {
                            Function2 loadingListener = ratingViewModel.getCallback();
                            if (loadingListener != null) {
                                loadingListener.invoke(Boolean.FALSE, ratingRequest);
                            }
                        }
                    } else {
                        Function2 loadingListener = ratingViewModel.getCallback();
                        if (loadingListener != null) {
                            loadingListener.invoke(Boolean.TRUE, ratingRequest);
                        }
                    }
                } else {
                    MutableLiveData<ArrayList<OrderRating>> ratings = ratingViewModel.ratings;
                    Object ratingData = ratingResource.data;
                    ResponseListModel ratingListModel = (ResponseListModel) ratingData;
                    ArrayList ratingList = ratingListModel != null ? ratingListModel.getData() : null;
                    if (ratingList == null) {
                        ratingList = new ArrayList<>();
                    }
                    // An absent list is replaced by an empty one, so observers of ratings always
                    // get a non-null list; setValue can be used here because LiveData calls
                    // onChanged on the main thread.
                    ratings.setValue(ratingList);
                }
                return;
        }
    }
}
