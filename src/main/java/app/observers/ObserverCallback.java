/*
 * Routes LiveData updates from many screens through one Observer: each instance pairs a target (an
 * activity, fragment, dialog or view model) with an integer type, and onChanged switches on that
 * type to cast both the target and the emitted value to the classes that case expects. Most cases
 * receive a Resource and branch on its status ordinal, updating loaders while loading, sending
 * localized error or success messages through the target's FragmentCallback or a toast, and
 * navigating or filling views on success. Several view-model cases only forward the Resource to a
 * Function1 field when that field is set. The order-details case rebuilds the action list and the
 * price rows from one OrderDetails, and the default case lays out the rating stepper.
 */
package app.observers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.b2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.callbacks2.FragmentCallback;
import app.comments.CommentsAdapter;
import app.databinding.CartOptionsBindingBase;
import app.databinding.FormBinding;
import databinding.BottomSheetFragmentLoyaltyProgramBinding;
import databinding.FragmentQrCodeBinding;
import databinding.FragmentOrderDetailsBinding;
import app.databinding.OrdersBindingBase;
import app.databinding.PageViewBindingBase;
import databinding.FragmentProductOptionsBinding;
import databinding.DialogQuickOrderBinding;
import databinding.FragmentRatingDetailsBinding;
import app.network3.Resource;
import app.orderdetails.ActionOrderDetails;
import app.orderdetails.OrderDetailsClickHandler;
import app.orderdetails.OrderIdCopyListener;
import app.rating.ProductRatingAdapter;
import app.main.ui.QRScannerRestartCoroutine;
import app.storage.CurrencyStorage;
import app.storage.UserProvider;
import app.ui.listeners.DateFormats;

import utils.AppUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mhatat.app.R;
import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.Hilt_BaseBottomSheetFragment;
import com.elmerio.bases.Hilt_BaseFragment;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment;
import com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListViewModel;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.ImageModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.SharedMenuViewModel;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.components.Page;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.ProductsCategory;
import com.elmerio.model.components.order.Amounts;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.Date;
import com.elmerio.model.components.order.OrderDetails;
import com.elmerio.model.components.order.Price;
import com.elmerio.model.components.order.Status;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Shared LiveData observer; {@code type} selects which screen or view model the update belongs to.
 */
public final class ObserverCallback implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 24 have their own case, and any other value,
     * negative ones included, falls through to the rating-details default branch.
     */
    public final int type;
    /**
     * Receiver of the update, cast in each case to the class that case needs. It must match type,
     * or the cast in onChanged throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch between target and type only shows up
     * when the first value arrives.
     */
    public ObserverCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each branch casts obj as well as target, so the observed LiveData must emit the class its
     * case expects. Resource cases read resource.status at once, so they need a non-null Resource.
     */
    @Override
    public final void onChanged(Object obj) {
        // Resource states: 0 = success, 1 = error, 2 = loading started, 3 = loading finished
        switch (this.type) {
            // Shows the emitted String on the activity through AppUtils.showToast, with no check
            // on the message.
            case 0: {
                BaseActivity baseActivity = (BaseActivity) this.target;
                String message = (String) obj;
                AppUtils.showToast(baseActivity, message, 1);
                return;
            }
            // Bottom-sheet variant of the message case. getContext returns null once the sheet is
            // detached, so the toast is skipped instead of being given a missing context.
            case 1: {
                Hilt_BaseBottomSheetFragment bottomSheetFragment = (NewBaseBottomSheetFragment) this.target;
                String message = (String) obj;
                Context context = bottomSheetFragment.getContext();
                if (context != null) {
                    AppUtils.showToast(context, message, 2);
                }
                return;
            }
            // Same as the bottom-sheet case but for NewBaseFragment targets, and it passes 1
            // instead of 2 as the last showToast argument.
            case 2: {
                Hilt_BaseFragment baseFragment = (NewBaseFragment) this.target;
                String message = (String) obj;
                Context context = baseFragment.getContext();
                if (context != null) {
                    AppUtils.showToast(context, message, 1);
                }
                return;
            }
            // QR scan result. The error status is ignored here, and only loading started and
            // loading finished change the progress view.
            case 3: {
                QRCodeFragment qrCodeFragment = (QRCodeFragment) this.target;
                Resource resource = (Resource) obj;
                // The status ordinal is compared as a plain int, so these branches depend on the
                // declaration order of the status enum constants staying the same.
                int state = resource.status.ordinal();
                if (state != 0) {
                    if (state != 2) {
                        if (state == 3) {
                            ((FragmentQrCodeBinding) qrCodeFragment.getBinding()).progressView.hideProgress();
                        }
                    } else {
                        ((FragmentQrCodeBinding) qrCodeFragment.getBinding()).progressView.showProgress();
                    }
                } else {
                    // On success, the first product of the returned list decides the outcome. If
                    // the category or its list is null, nothing happens at all, not even a scanner
                    // restart.
                    ResponseListModel productsCategory = (ProductsCategory) resource.data;
                    if (productsCategory != null) {
                        ArrayList data = productsCategory.getData();
                        if (data != null) {
                            if (!data.isEmpty()) {
                                // Name and id must both be present. requireNonNull throws
                                // NullPointerException for a product missing either one, before
                                // any navigation happens.
                                String name = ((Product) data.get(0)).getName();
                                Objects.requireNonNull(name);
                                Long id = ((Product) data.get(0)).getId();
                                Objects.requireNonNull(id);
                                long productId = id;
                                Object product = data.get(0);
                                // The destination receives the id as a long under product_id, the
                                // name under the_title, and the whole first product serialized by
                                // AppUtils.convertToJSONString under product.
                                String productJson = AppUtils.convertToJSONString(product);
                                Bundle bundle = new Bundle();
                                bundle.putLong("product_id", productId);
                                bundle.putString("the_title", name);
                                bundle.putString("product", productJson);
                                // Navigation uses the QR fragment's NavController and the
                                // QR-to-product-details action, with no NavOptions.
                                NavHostFragment.findNavController(qrCodeFragment)
                                        .navigate(R.id.action_QRCodeFragment_to_productDetailsFragment, bundle, null);
                            } else {
                                // An empty list means the scanned code matched no product. A
                                // failure toast with the localized this_product_not_found word is
                                // sent when a callback is set, and then scanning is restarted.
                                FragmentCallback fragmentCallback = qrCodeFragment.callback;
                                if (fragmentCallback != null) {
                                    fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast,
                                            ((HashMap) qrCodeFragment.getLanguageWords().getMobileApp().getStrings())
                                                    .get("this_product_not_found"));
                                }
                                // The restart runs as a coroutine on the fragment's lifecycle
                                // scope, so it is cancelled with that lifecycle instead of
                                // outliving the fragment.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(qrCodeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QRScannerRestartCoroutine(qrCodeFragment).restart(continuation));
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                // Refreshes the restaurant activity's user. Both loading states are ignored.
                MainRestaurantActivity mainRestaurantActivity = (MainRestaurantActivity) this.target;
                Resource resource = (Resource) obj;
                int state = resource.status.ordinal();
                if (state != 0) {
                    // On error, the activity receives whatever UserProvider.getUser returns for
                    // it, instead of staying without a user.
                    if (state == 1) {
                        mainRestaurantActivity.updateUser(new UserProvider().getUser(mainRestaurantActivity));
                    }
                } else {
                    // On success, the fetched user is saved before the activity is updated. A null
                    // response or null data skips the save, but updateUser is still called, with
                    // null.
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    User user = responseModel != null ? (User) responseModel.getData() : null;
                    if (user != null) {
                        new UserProvider().saveUser(mainRestaurantActivity, user);
                    }
                    mainRestaurantActivity.updateUser(user);
                }
                return;
            }
            case 5:
                // Hands the app data to the splash activity's static handler and does nothing else
                // here.
                SplashActivity.handleAppData((SplashActivity) this.target, (AppData) obj);
                return;
            // Cases 6 to 9, 12, 17 and 22 only forward the Resource to a Function1 held by a view
            // model, so that view model decides what each status means. When the field is null,
            // the update is dropped.
            case 6: {
                RegisterUserViewModel registerUserViewModel = (RegisterUserViewModel) this.target;
                Resource resource = (Resource) obj;
                Function1 responseCallback = registerUserViewModel.onResult;
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                }
                return;
            }
            // Same forwarding, to the verification view model's onResult.
            case 7: {
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.target;
                Resource resource = (Resource) obj;
                Function1 responseCallback = verificationViewModel.onResult;
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                }
                return;
            }
            // Forwards to CardViewModel.onResult, and drops the update when it is unset.
            case 8: {
                CardViewModel cardViewModel = (CardViewModel) this.target;
                Resource resource = (Resource) obj;
                Function1 responseCallback = cardViewModel.onResult;
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                }
                return;
            }
            // Here the forwarded field is categoryClickListener, and it receives the raw Resource
            // like the other forwarding cases.
            case 9: {
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) this.target;
                Resource resource = (Resource) obj;
                Function1 responseCallback = categoriesViewModel.categoryClickListener;
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                }
                return;
            }
            // Emits a ProductDetails instead of a Resource, which is passed straight to
            // AppUtils.navigateToProductDetails from the notifications screen.
            case 10: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                ProductDetails productDetails = (ProductDetails) obj;
                AppUtils.navigateToProductDetails(notificationsFragment, productDetails);
                return;
            }
            // Product lookup on the SelreZo screen. Loading started asks the host for a loader;
            // the loading finished status has no branch.
            case 11: {
                BaseFragment selreZoFragment = (SelreZoFragment) this.target;
                Resource resource = (Resource) obj;
                int state = resource.status.ordinal();
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            FragmentCallback fragmentCallback = selreZoFragment.callback;
                            if (fragmentCallback != null) {
                                fragmentCallback.dispatch(FragmentFunctionType.ShowLoader, null);
                            }
                        }
                    } else {
                        // On error, the message comes from the BaseModel error. If the data or the
                        // error is null, the toast is still dispatched, with a null message.
                        BaseModel baseModel = (BaseModel) resource.data;
                        BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                        FragmentCallback fragmentCallback = selreZoFragment.callback;
                        if (fragmentCallback != null) {
                            fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast,
                                    error != null ? error.getMessage() : null);
                        }
                    }
                } else {
                    // Success navigates only when the response holds product details. HideLoader
                    // is dispatched after that check, whether or not navigation happened.
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    if (responseModel != null) {
                        ProductDetails productDetails = (ProductDetails) responseModel.getData();
                        if (productDetails != null) {
                            AppUtils.navigateToProductDetails(selreZoFragment, productDetails);
                        }
                    }
                    FragmentCallback fragmentCallback = selreZoFragment.callback;
                    if (fragmentCallback != null) {
                        fragmentCallback.dispatch(FragmentFunctionType.HideLoader, null);
                    }
                }
                return;
            }
            case 12: {
                // Forwards to SelreZoViewModel.onResponse when it is set.
                SelreZoViewModel selreZoViewModel = (SelreZoViewModel) this.target;
                Resource resource = (Resource) obj;
                Function1 responseCallback = selreZoViewModel.onResponse;
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                }
                return;
            }
            case 13: {
                // Records the products for one menu position in productsByPosition. A later
                // emission for the same position calls put again with the newer list.
                MenuFragment menuFragment = (MenuFragment) this.target;
                SharedMenuViewModel sharedMenuViewModel = (SharedMenuViewModel) obj;
                menuFragment.productsByPosition.put(sharedMenuViewModel.getPosition(), sharedMenuViewModel.getProducts());
                return;
            }
            case 14: {
                // Upload result for an option image in the product details sheet.
                RestaurantProductDetailsSheetFragment sheetFragment = (RestaurantProductDetailsSheetFragment) this.target;
                Resource resource = (Resource) obj;
                int state = resource.status.ordinal();
                if (state == 0) {
                    // find the option the uploaded file belongs to
                    Iterator<ProductOption> iterator = sheetFragment.productOptions.iterator();
                    // The index counts options until one whose id equals selectedOptionId; options
                    // with a null id never match. Example: with ids 5, 9 and 12 and
                    // selectedOptionId 9, the loop stops at optionIndex 1; with no match it ends
                    // at -1.
                    int optionIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            optionIndex = -1;
                            break;
                        }
                        Long id = iterator.next().getId();
                        long selectedOptionId = sheetFragment.selectedOptionId;
                        if (id != null && id.longValue() == selectedOptionId) {
                            break;
                        }
                        optionIndex++;
                    }
                    // The uploaded path is read from the filePath member of the JSON data. A
                    // missing response, data or member yields an empty URL instead of skipping the
                    // image.
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    JsonObject jsonObject;
                    JsonElement jsonElement;
                    String filePath;
                    if (responseModel != null && (jsonObject = (JsonObject) responseModel.getData()) != null
                            && (jsonElement = jsonObject.get("filePath")) != null) {
                        filePath = jsonElement.getAsString();
                    } else {
                        filePath = null;
                    }
                    String imageUrl = filePath != null ? filePath : "";
                    // The new image is appended to that option's image list, and the adapter is
                    // notified at optionIndex plus one; for optionIndex 1, position 2 is
                    // refreshed.
                    ImageModel imageModel = new ImageModel(null, imageUrl);
                    sheetFragment.productOptions.get(optionIndex).getImagesUrl$app_automation_appRelease().add(imageModel);
                    sheetFragment.optionsAdapter.notifyItemChanged(optionIndex + 1);
                    return;
                }
                // The loader container helper receives false when loading starts and true when it
                // finishes.
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            FrameLayout loaderContainer = ((CartOptionsBindingBase) sheetFragment.getBinding()).loaderContainer;
                            b2_2.w0(loaderContainer, true);
                        }
                    } else {
                        FrameLayout loaderContainer = ((CartOptionsBindingBase) sheetFragment.getBinding()).loaderContainer;
                        b2_2.w0(loaderContainer, false);
                    }
                } else {
                    // Errors are sent as a failure toast with the BaseModel error's array error
                    // messages. It is dispatched with null when the data or the error is missing.
                    BaseModel baseModel = (BaseModel) resource.data;
                    BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                    FragmentCallback fragmentCallback = sheetFragment.callback;
                    if (fragmentCallback != null) {
                        fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast,
                                error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                    }
                }
                return;
            }
            case 15: {
                // Restaurant profile loads and profile updates share this observer, and
                // Resource.requestId tells them apart on success.
                RestaurantProfileFragment restaurantProfileFragment = (RestaurantProfileFragment) this.target;
                Resource resource = (Resource) obj;
                int state = resource.status.ordinal();
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                ((FormBinding) restaurantProfileFragment.getBinding()).loadingView.hideLoading();
                            }
                        } else {
                            ((FormBinding) restaurantProfileFragment.getBinding()).loadingView.showLoading();
                        }
                    } else {
                        // The failure toast carries the array error messages of the BaseModel
                        // error, and is dispatched even when they are null.
                        BaseModel baseModel = (BaseModel) resource.data;
                        BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                        FragmentCallback fragmentCallback = restaurantProfileFragment.callback;
                        if (fragmentCallback != null) {
                            fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast,
                                    error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        }
                    }
                } else if (resource.requestId == 2) {
                    BaseModel baseModel = (BaseModel) resource.data;
                    String message = baseModel != null ? baseModel.getMessage() : null;
                    FragmentCallback fragmentCallback = restaurantProfileFragment.callback;
                    if (fragmentCallback != null) {
                        fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, message);
                    }
                    FragmentCallback updateCallback = restaurantProfileFragment.callback;
                    if (updateCallback != null) {
                        updateCallback.dispatch(FragmentFunctionType.UpdateProfile, null);
                    }
                } else {
                    // Any other successful requestId is treated as a profile fetch and passes the
                    // user, possibly null, to showUser.
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    User user = responseModel != null ? (User) responseModel.getData() : null;
                    restaurantProfileFragment.showUser(user);
                }
                return;
            }
            case 16: {
                // Receives a ResponseListModel directly, so there are no loading or error states.
                // Each emission first sets the view model's loading flag to false.
                AllCommentsFragment allCommentsFragment = (AllCommentsFragment) this.target;
                ResponseListModel responseListModel = (ResponseListModel) obj;
                ((AllCommentsViewModel) allCommentsFragment.getViewModel()).setLoading(false);
                AllCommentsViewModel allCommentsViewModel = (AllCommentsViewModel) allCommentsFragment.getViewModel();
                Pagination pagination;
                // A null response or missing pagination is replaced with a new Pagination, so the
                // view model holds a non-null pagination after this case.
                if (responseListModel == null || (pagination = responseListModel.getPagination()) == null) {
                    pagination = new Pagination();
                }
                allCommentsViewModel.pagination = pagination;
                CommentsAdapter commentsAdapter = ((AllCommentsViewModel) allCommentsFragment.getViewModel()).commentsCache;
                // A missing list becomes empty. The page passed to submitItems is read back from
                // the pagination just stored, so a defaulted Pagination supplies its own current
                // page.
                ArrayList comments = responseListModel != null ? responseListModel.getData() : null;
                if (comments == null) {
                    comments = new ArrayList<>();
                }
                int currentPage = ((AllCommentsViewModel) allCommentsFragment.getViewModel()).pagination.getCurrentPage();
                LanguageWords languageWords = allCommentsFragment.getLanguageWords();
                // The current language's rtl flag goes to submitItems together with the language
                // words and the page.
                AppSetting.Supported currentLang = allCommentsFragment.getSupported();
                commentsAdapter.submitItems(comments, currentPage, languageWords, currentLang.getRtl());
                return;
            }
            case 17: {
                BrandDetailsViewModel brandDetailsViewModel = (BrandDetailsViewModel) this.target;
                Resource resource = (Resource) obj;
                Function1 responseCallback = brandDetailsViewModel.listener;
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                }
                return;
            }
            case 18: {
                // Maps the Boolean loading flag onto the loading view by passing its negation:
                // true while loading gives false. A null Boolean throws NullPointerException when
                // unboxed.
                NewBaseBottomSheetFragment loyaltyProgramBottomSheetFragment = (LoyaltyProgramBottomSheetFragment) this.target;
                Boolean isLoading = (Boolean) obj;
                CustomProgress loadingView = ((BottomSheetFragmentLoyaltyProgramBinding) loyaltyProgramBottomSheetFragment.getBinding()).loadingView;
                b2_2.w0(loadingView, !isLoading);
                return;
            }
            case 19: {
                // Fills the whole order details screen from one OrderDetails. The view model's
                // action list is cleared first, so actions from an earlier emission do not pile
                // up.
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                OrderDetails orderDetails = (OrderDetails) obj;
                ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions.clear();
                if (orderDetails != null) {
                    String checkoutUrl = orderDetails.getCheckoutUrl();
                    // The finish payment action needs a checkout URL, isPendingPayment exactly
                    // TRUE and a deadline above zero. A null deadline counts as 0 and adds
                    // nothing.
                    if (checkoutUrl != null && Objects.equals(orderDetails.isPendingPayment(), Boolean.TRUE)) {
                        Long paymentDeadline = orderDetails.getPaymentDeadline();
                        if ((paymentDeadline != null ? paymentDeadline.longValue() : 0L) > 0L) {
                            ArrayList<ActionOrderDetails> actions = ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions;
                            String title = (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders())
                                    .get("finish_payment");
                            // Each action gets an int, an icon string, a title from the orders
                            // page words and an optional URL; here the URL is the checkout link.
                            actions.add(new ActionOrderDetails(4, "\ue92f", title, checkoutUrl));
                        }
                    }
                }
                // Reorder depends only on the app setting, not on the order, so it is added even
                // when orderDetails is null.
                AppSetting appSetting = orderDetailsFragment.appSetting;
                Boolean canReOrder = appSetting.getCanReOrder();
                Boolean trueValue = Boolean.TRUE;
                if (Objects.equals(canReOrder, trueValue)) {
                    ArrayList<ActionOrderDetails> actions = ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions;
                    String title = (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("reorder");
                    actions.add(new ActionOrderDetails(2, "\ue95e", title, null));
                }
                if (orderDetails != null) {
                    // Tracking is added only when shipping, shipment and a non-empty tracking link
                    // are all present, and the link is stored on the action.
                    OrderDetails.ShippingModel shipping = orderDetails.getShipping();
                    if (shipping != null) {
                        OrderDetails.ShipmentModel shipment = shipping.getShipment();
                        if (shipment != null) {
                            String trackingLink = shipment.getTrackingLink();
                            if (trackingLink != null && trackingLink.length() > 0) {
                                ArrayList<ActionOrderDetails> actions = ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions;
                                String title = (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders())
                                        .get("tracking_url");
                                actions.add(new ActionOrderDetails(3, "\ued61", title, trackingLink));
                            }
                        }
                    }
                }
                // Cancel is added when the order reports getCanCancel as true.
                if (orderDetails != null && orderDetails.getCanCancel()) {
                    ArrayList<ActionOrderDetails> actions = ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions;
                    String title = (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("cancel");
                    actions.add(new ActionOrderDetails(1, "\uea6f", title, null));
                }
                // With two or more actions, an extra order_options entry is appended last.
                // Example: reorder plus cancel gives size 2, so order_options becomes the third
                // entry; with only reorder, the list stays at one.
                if (((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions.size() > 1) {
                    ArrayList<ActionOrderDetails> actions = ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions;
                    String title = (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders())
                            .get("order_options");
                    actions.add(new ActionOrderDetails(5, "\ue96c", title, null));
                }
                ElmerioTextWithIconView actionsView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).actionsView;
                // The actions view shows the title and icon of the last action, which is
                // order_options whenever it was appended and otherwise the single action. Clicks
                // go to an OrderDetailsClickHandler built on the fragment. The helper gets false
                // for a non-empty list and true for an empty one.
                if (!((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions.isEmpty()) {
                    b2_2.w0(actionsView, false);
                    actionsView.setTitle$app_automation_appRelease(
                            CollectionsKt.last(((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions).title);
                    actionsView.setIcon$app_automation_appRelease(
                            CollectionsKt.last(((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).actions).icon);
                    b2_2.X0(actionsView, new OrderDetailsClickHandler(orderDetailsFragment));
                } else {
                    b2_2.w0(actionsView, true);
                }
                // From here on, orderDetails is used without a null check, so this part needs a
                // non-null emission.
                Number referenceId = orderDetails.getReferenceId();
                if (referenceId != null) {
                    long orderReference = referenceId.longValue();
                    ElmerioTextWithIconView orderIdView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).orderIdView;
                    // Locale.ENGLISH keeps ASCII digits whatever the device language, so a
                    // reference of 1042 shows as #1042. The copy listener gets the same number as
                    // a long.
                    String formattedReference = String.format(Locale.ENGLISH, "#%d",
                            Arrays.copyOf(new Object[]{Long.valueOf(orderReference)}, 1));
                    orderIdView.setTitle$app_automation_appRelease(formattedReference);
                    ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).orderIdView
                            .setOnClickListener(new OrderIdCopyListener(orderDetailsFragment, orderReference));
                }
                statusBlock: {
                    // A pending payment whose deadline is 0, negative or null replaces the normal
                    // status text with the payment_timeout_msg badge, then leaves the block
                    // through break statusBlock.
                    if (Objects.equals(orderDetails.isPendingPayment(), trueValue)) {
                        Long paymentDeadline = orderDetails.getPaymentDeadline();
                        if ((paymentDeadline != null ? paymentDeadline.longValue() : 0L) < 1L) {
                            // payment time ran out: show a red badge instead of the order status
                            ElmerioTextView statusView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).statusView;
                            int horizontalPadding = b2_2.i0(statusView, 16.0F);
                            int verticalPadding = b2_2.i0(statusView, 4.0F);
                            statusView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            statusView.setText((CharSequence) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders())
                                    .get("payment_timeout_msg"));
                            statusView.setTextColor(b2_2.C(statusView, R.color.red));
                            int strokeWidth = b2_2.i0(statusView, 1.0F);
                            int strokeColor = b2_2.C(statusView, R.color.red);
                            float cornerRadius = b2_2.j0(statusView, 64.0F);
                            int red = b2_2.C(statusView, R.color.red);
                            // The fill keeps the red color's channels at one tenth of its alpha. A
                            // fully opaque red with alpha 255 gives roundToInt(25.5), which is 26.
                            int fillColor = Color.argb(MathKt.roundToInt(Color.alpha(red) * 0.1F), Color.red(red),
                                    Color.green(red), Color.blue(red));
                            GradientDrawable background = android.support.v4.media.b_2.d(0, strokeWidth, strokeColor, cornerRadius);
                            // The computed fill is set only when it is not 0, the int value of
                            // fully transparent black.
                            if (fillColor != 0) {
                                background.setColor(ColorStateList.valueOf(fillColor));
                            }
                            statusView.setBackground(background);
                            break statusBlock;
                        }
                    }
                    // Otherwise the status name is shown and, when present, its color string is
                    // parsed with Color.parseColor, which throws IllegalArgumentException for a
                    // string it cannot parse.
                    Status status = orderDetails.getStatus();
                    if (status != null) {
                        ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).statusView.setText(status.getName());
                        String color = status.getColor();
                        if (color != null) {
                            int parsedColor = Color.parseColor(color);
                            ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).statusView.setTextColor(parsedColor);
                        }
                    }
                }
                // The date text goes through DateFormats before display. A missing date or date
                // string leaves the date view as it was.
                Date date = orderDetails.getDate();
                if (date != null) {
                    String dateText = date.getDate();
                    if (dateText != null) {
                        String formattedDate = DateFormats.Companion.format(dateText);
                        ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).dateView.setText(formattedDate);
                    }
                }
                PriceView deliveryCostView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).deliveryCostView;
                Amounts amounts = orderDetails.getAmounts();
                // Amounts must be present: requireNonNull throws NullPointerException before any
                // price row is filled.
                Objects.requireNonNull(amounts);
                Price cashOnDelivery = amounts.getCashOnDelivery();
                // The cash on delivery and shipping rows pass a price and a label, with null as
                // the third setPrice argument.
                String codLabel = (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("cod_cost");
                deliveryCostView.setPrice(cashOnDelivery, codLabel, null);
                PriceView shippingCostView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).shippingCostView;
                shippingCostView.setPrice(orderDetails.getAmounts().getShippingCost(),
                        AppUtils.getWord(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "shipping_cost"), null);
                // Discounts are summed, and a null value counts as 0. Example: 5.0, null and 2.5
                // give 7.5, shown with the currency CurrencyStorage returns for this context.
                Iterable discounts = orderDetails.getAmounts().getDiscounts();
                double totalDiscount = 0.0;
                if (discounts != null) {
                    for (Amounts.Discount discount : (Iterable<Amounts.Discount>) discounts) {
                        Double discountValue = discount.getDiscount();
                        totalDiscount += discountValue != null ? discountValue.doubleValue() : 0.0;
                    }
                }
                PriceView discountsCostView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).discountsCostView;
                Double discountAmount = totalDiscount;
                CurrencyStorage currencyStorage = CurrencyStorage.companion.getInstance();
                Context context = orderDetailsFragment.requireContext();
                String currency = currencyStorage.getCurrency(context);
                // This row uses the order_discount word from the mobile app strings. The tax row
                // that follows instead passes a null price and getTax() as its third argument.
                discountsCostView.setPrice(new Price(discountAmount, currency),
                        (String) ((HashMap) orderDetailsFragment.getLanguageWords().getMobileApp().getStrings()).get("order_discount"),
                        null);
                ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).taxCostView
                        .setPrice(null, AppUtils.getWord(orderDetailsFragment.getLanguageWords().getPages().getCart(), "tax"),
                                orderDetails.getAmounts().getTax());
                PriceView subTotalCostView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).subTotalCostView;
                subTotalCostView.setPrice(orderDetails.getAmounts().getSubTotal(),
                        AppUtils.getWord(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "items_total"), null);
                // Subtotal and total take the items_total and final_total words from the orders
                // page.
                PriceView totalCostView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).totalCostView;
                totalCostView.setPrice(orderDetails.getAmounts().getTotal(),
                        AppUtils.getWord(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "final_total"), null);
                PriceView totalWeightView = ((FragmentOrderDetailsBinding) orderDetailsFragment.getBinding()).totalWeightView;
                // Weight is a string, not a Price. The label is always set and the value only when
                // a weight exists; a null weight passes true to the helper for the whole row.
                String totalWeight = orderDetails.getAmounts().getTotalWeight();
                String weightLabel = AppUtils.getWord(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "total_weight");
                totalWeightView.labelText.setText(weightLabel);
                if (totalWeight != null) {
                    totalWeightView.priceText.setText(totalWeight);
                } else {
                    b2_2.w0(totalWeightView, true);
                }
                return;
            }
            case 20: {
                // Two order lists share this observer. requestId 1 feeds the first list, and any
                // other id feeds the second list through the pending adapter.
                OrdersListFragment ordersListFragment = (OrdersListFragment) this.target;
                Resource resource = (Resource) obj;
                int state = resource.status.ordinal();
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                ((OrdersBindingBase) ordersListFragment.getBinding()).refreshLayout.setRefreshing(false);
                            }
                        } else {
                            ((OrdersBindingBase) ordersListFragment.getBinding()).refreshLayout.setRefreshing(true);
                        }
                    } else {
                        // The error toast is sent only when the data, the error and its message
                        // are all non-null.
                        Object errorData = resource.data;
                        if (errorData != null) {
                            BaseModel.Error error = ((BaseModel) errorData).getError();
                            if (error != null) {
                                String message = error.getMessage();
                                if (message != null) {
                                    FragmentCallback fragmentCallback = ordersListFragment.callback;
                                    if (fragmentCallback != null) {
                                        fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, message);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    int requestId = resource.requestId;
                    ((OrdersListViewModel) ordersListFragment.getViewModel()).isLoading = false;
                    ArrayList orders;
                    if (responseListModel == null || (orders = responseListModel.getData()) == null) {
                        orders = new ArrayList<>();
                    }
                    Pagination pagination;
                    if (responseListModel == null || (pagination = responseListModel.getPagination()) == null) {
                        pagination = new Pagination();
                    }
                    // Each list keeps its own pagination, and its adapter receives the pagination
                    // just stored, so a result for one list leaves the other list's pagination
                    // unchanged.
                    if (requestId == 1) {
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).firstListPagination = pagination;
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).getOrdersAdapter()
                                .updateItems(orders, ((OrdersListViewModel) ordersListFragment.getViewModel()).firstListPagination);
                    } else {
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).secondListPagination = pagination;
                        ((OrdersListViewModel) ordersListFragment.getViewModel()).getPendingAdapter()
                                .updateItems(orders, ((OrdersListViewModel) ordersListFragment.getViewModel()).secondListPagination);
                    }
                    // only the list that is currently shown drives the empty state
                    if (requestId == 1 && !((OrdersListViewModel) ordersListFragment.getViewModel()).isSecondTabSelected
                            || requestId == 2 && ((OrdersListViewModel) ordersListFragment.getViewModel()).isSecondTabSelected) {
                        // The empty state follows only the list of the selected tab. A requestId 2
                        // result arriving while the first tab is shown updates the pending adapter
                        // but leaves the empty state alone. The helper gets true for a non-empty
                        // list and false for an empty one.
                        if (!orders.isEmpty()) {
                            EmptyStateView emptyStateView = ((OrdersBindingBase) ordersListFragment.getBinding()).emptyStateView;
                            b2_2.w0(emptyStateView, true);
                        } else {
                            EmptyStateView emptyStateView = ((OrdersBindingBase) ordersListFragment.getBinding()).emptyStateView;
                            b2_2.w0(emptyStateView, false);
                        }
                    }
                }
                return;
            }
            case 21: {
                // Shows a content page. The name goes to the host as the title, and the content,
                // or an empty string, goes to the web view along with the current language's rtl
                // flag.
                PageInfoFragment pageInfoFragment = (PageInfoFragment) this.target;
                Page page = (Page) obj;
                FragmentCallback fragmentCallback = pageInfoFragment.callback;
                if (fragmentCallback != null) {
                    fragmentCallback.dispatch(FragmentFunctionType.SetTitle, page.getName());
                }
                ElmerioWebVuw webView = ((PageViewBindingBase) pageInfoFragment.getBinding()).webView;
                String content = page.getContent();
                String html = content != null ? content : "";
                AppSetting.Supported currentLang = pageInfoFragment.supported;
                b2_2.G0(webView, html, 1, currentLang.getRtl());
                return;
            }
            case 22: {
                // Forwards to ProductDetailsViewModel.onResponse when it is set.
                ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.target;
                Resource resource = (Resource) obj;
                Function1 responseCallback = productDetailsViewModel.onResponse;
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                }
                return;
            }
            case 23: {
                // Availability-notification request from the product option sheet.
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment = (ProductOptionBottomSheetFragment) this.target;
                Resource resource = (Resource) obj;
                int state = resource.status.ordinal();
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                // The progress container gets true when loading finishes and false
                                // when it starts.
                                FrameLayout progressParContainer =
                                        ((FragmentProductOptionsBinding) productOptionBottomSheetFragment.getBinding()).progressParContainer;
                                b2_2.w0(progressParContainer, true);
                            }
                        } else {
                            FrameLayout progressParContainer =
                                    ((FragmentProductOptionsBinding) productOptionBottomSheetFragment.getBinding()).progressParContainer;
                            b2_2.w0(progressParContainer, false);
                        }
                    } else {
                        // An error shows a toast only when the BaseModel, its error, its array
                        // messages and an attached context are all present; if any is missing,
                        // nothing is shown.
                        BaseModel baseModel = (BaseModel) resource.data;
                        if (baseModel != null) {
                            BaseModel.Error error = baseModel.getError();
                            if (error != null) {
                                String arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                                if (arrayErrorMessages != null) {
                                    Context context = productOptionBottomSheetFragment.getContext();
                                    if (context != null) {
                                        AppUtils.showToast(context, arrayErrorMessages, 2);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Success shows the localized notify_availability_success word, hides the
                    // keyboard if the activity is still there, then dismisses the sheet.
                    FragmentCallback fragmentCallback = productOptionBottomSheetFragment.callback;
                    if (fragmentCallback != null) {
                        fragmentCallback.dispatch(FragmentFunctionType.ShowElmerioSuccessToast,
                                ((HashMap) productOptionBottomSheetFragment.getLanguageWords().getPages().getProducts())
                                        .get("notify_availability_success"));
                    }
                    FragmentActivity activity = productOptionBottomSheetFragment.getActivity();
                    if (activity != null) {
                        AppUtils.hideKeyboard(activity);
                    }
                    productOptionBottomSheetFragment.dismiss();
                }
                return;
            }
            case 24: {
                // Quick order dialog. Progress follows the two loading states, and errors go to a
                // toast under the same conditions as in the option sheet.
                QuickOrderDialog quickOrderDialog = (QuickOrderDialog) this.target;
                Resource resource = (Resource) obj;
                int state = resource.status.ordinal();
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                ((DialogQuickOrderBinding) quickOrderDialog.getBinding()).progressView.hideProgress();
                            }
                        } else {
                            ((DialogQuickOrderBinding) quickOrderDialog.getBinding()).progressView.showProgress();
                        }
                    } else {
                        BaseModel baseModel = (BaseModel) resource.data;
                        if (baseModel != null) {
                            BaseModel.Error error = baseModel.getError();
                            if (error != null) {
                                String arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                                if (arrayErrorMessages != null) {
                                    Context context = quickOrderDialog.getContext();
                                    if (context != null) {
                                        AppUtils.showToast(context, arrayErrorMessages, 2);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The thanks message comes from the dialog's quick checkout settings, not from
                    // the response. The dialog dismisses only when that message exists, so without
                    // it the dialog stays open after success. A detached context skips only the
                    // toast.
                    AppSetting.QuickCheckout quickCheckout = quickOrderDialog.checkout;
                    if (quickCheckout != null) {
                        AppSetting.Data data = quickCheckout.getData();
                        if (data != null) {
                            String thanksMsg = data.getThanksMsg();
                            if (thanksMsg != null) {
                                Context context = quickOrderDialog.getContext();
                                if (context != null) {
                                    AppUtils.showToast(context, thanksMsg, 1);
                                }
                                quickOrderDialog.dismiss();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Any type not matched above lands here and lays out the rating screen from an
                // OrderDetailsRating.
                RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.target;
                OrderDetailsRating orderDetailsRating = (OrderDetailsRating) obj;
                StepperView stepperView = ((FragmentRatingDetailsBinding) ratingDetailsFragment.getBinding()).stepper;
                // The stepper starts at step 1 of 3 and loses one step for each hidden section.
                // Example: testimonials and products enabled, shipping enabled but with no
                // company, so only the second step is hidden and stepsCount ends at 2.
                stepperView.currentStepNumber = 1;
                stepperView.stepsCount = 3;
                boolean hideFirstStep = !orderDetailsRating.getTestimonialsEnabled();
                boolean hideSecondStep;
                // The shipping step needs both shippingEnabled and a shipping company, and is
                // hidden when either is missing.
                if (orderDetailsRating.getShippingEnabled()) {
                    OrderDetailsRating.Shipping shipping = orderDetailsRating.getShipping();
                    hideSecondStep = (shipping != null ? shipping.getCompany() : null) == null;
                } else {
                    hideSecondStep = true;
                }
                boolean hideThirdStep = !orderDetailsRating.getProductsEnabled();
                if (hideFirstStep) {
                    stepperView.stepsCount--;
                }
                if (hideSecondStep) {
                    stepperView.stepsCount--;
                }
                if (hideThirdStep) {
                    stepperView.stepsCount--;
                }
                ElmerioTextView tvFirstName = stepperView.binding.tvFirstName;
                b2_2.w0(tvFirstName, hideFirstStep);
                ElmerioTextView tvSecondName = stepperView.binding.tvSecondName;
                b2_2.w0(tvSecondName, hideSecondStep);
                ElmerioTextView tvThirdName = stepperView.binding.tvThirdName;
                b2_2.w0(tvThirdName, hideThirdStep);
                View firstPointView = stepperView.binding.firstPointView;
                b2_2.w0(firstPointView, hideFirstStep);
                View secondPointView = stepperView.binding.secondPointView;
                b2_2.w0(secondPointView, hideSecondStep);
                View thirdPointView = stepperView.binding.thirdPointView;
                b2_2.w0(thirdPointView, hideThirdStep);
                // firstLine's flag is true when the first step is hidden or both later steps are;
                // secondLine's flag is true when either later step is hidden. With only the second
                // step hidden, firstLine gets false and secondLine gets true.
                View firstLine = stepperView.binding.firstLine;
                b2_2.w0(firstLine, hideFirstStep || hideSecondStep && hideThirdStep);
                View secondLine = stepperView.binding.secondLine;
                b2_2.w0(secondLine, hideSecondStep || hideThirdStep);
                // re-anchor the remaining steps depending on which ones are hidden
                if (hideSecondStep && !hideFirstStep && !hideThirdStep) {
                    ConstraintLayout mainView = stepperView.binding.mainView;
                    AppUtils.applyConstraintDefault(mainView, stepperView.binding.firstLine.getId(),
                            stepperView.binding.thirdPointView.getId(), 7, 6, b2_2.i0(stepperView, 8.0F));
                }
                if (hideFirstStep && !hideSecondStep && !hideThirdStep) {
                    ConstraintLayout mainView = stepperView.binding.mainView;
                    AppUtils.applyConstraintDefault(mainView, stepperView.binding.secondPointView.getId(), 0, 7, 6);
                }
                if (!hideFirstStep && hideSecondStep && hideThirdStep) {
                    ConstraintLayout mainView = stepperView.binding.mainView;
                    AppUtils.applyConstraintDefault(mainView, stepperView.binding.firstPointView.getId(), 0, 7, 7);
                }
                if (!hideThirdStep && hideSecondStep && hideFirstStep) {
                    ConstraintLayout mainView = stepperView.binding.mainView;
                    AppUtils.applyConstraintDefault(mainView, stepperView.binding.thirdPointView.getId(), 0, 6, 6);
                }
                if (!hideSecondStep && !hideFirstStep && hideThirdStep) {
                    ConstraintLayout mainView = stepperView.binding.mainView;
                    AppUtils.applyConstraintDefault(mainView, stepperView.binding.secondPointView.getId(), 0, 6, 7);
                }
                ((FragmentRatingDetailsBinding) ratingDetailsFragment.getBinding()).setOrderDetails(orderDetailsRating);
                // The binding receives the whole rating. Then the product adapter's list is
                // replaced: cleared, refilled with the products or an empty list, and redrawn with
                // notifyDataSetChanged.
                ProductRatingAdapter productRatingAdapter = ((RatingDetailsViewModel) ratingDetailsFragment.getViewModel()).getProductAdapter();
                ArrayList<OrderDetailsRating.RatingProductModel> products = orderDetailsRating.getProducts();
                ArrayList items = products == null ? new ArrayList<>() : products;
                LanguageWords languageWords = ratingDetailsFragment.getLanguageWords();
                Boolean rtl = ratingDetailsFragment.getCurrentLang().getRtl();
                // Words and alignment are set before the items change, so the redraw below already
                // uses the current language.
                productRatingAdapter.languageWords = languageWords;
                productRatingAdapter.setAlignRight(rtl);
                productRatingAdapter.items.clear();
                productRatingAdapter.items.addAll(items);
                productRatingAdapter.notifyDataSetChanged();
                ElmerioWebVuw webviewRatingThankMessage = ((FragmentRatingDetailsBinding) ratingDetailsFragment.getBinding()).webView;
                // The thanks message goes to the web view with the current language's rtl flag,
                // and handleRating runs last, after the stepper, the product list and the web view
                // are set.
                b2_2.G0(webviewRatingThankMessage, orderDetailsRating.getThanksMessage(), 2, ratingDetailsFragment.getCurrentLang().getRtl());
                ratingDetailsFragment.handleRating(orderDetailsRating);
                return;
            }
        }
    }
}
