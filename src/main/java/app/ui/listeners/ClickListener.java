/*
 * Runs one of thirty click actions, chosen by the integer kind given at construction, on the
 * object held in target. onClick switches on kind and casts target to the type that case expects.
 * The case then reads that object's binding or view model and does one of these: invokes a stored
 * callback, starts an activity, launches a request or edits a counter. The two final fields are
 * the only state, and no case changes them, so one instance always performs the same action.
 * Callers must pair each kind with a target of the matching type, or the first click fails with
 * ClassCastException.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.b2_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import app.about2.RateUsView;

import app.orderdetails2.AttachmentCellView;

import app.branches.BranchListWithFooterAdapter;

import callbacks.CallbackAdapter;

import app.cart.cell.UploadImageView;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.elmerio.controller.activities.TestActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.dialogs.MainDialog;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.components.order.ProductItem;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.enums.ResendCodeType;
import com.elmerio.model.singleton.AppSettingsHolder;

import app.databinding.BottomSheetAddAddressNameBinding;
import app.databinding.CartOptionsBindingBase;
import app.databinding.EditUserInformationSheetBinding;
import databinding.QuantityCounterBinding;
import databinding.FragmentSignInBinding;
import databinding.FragmentVerificationCodeBinding;
import app.options.RatingFeedbackFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import ui.gifts.GiftPresenter;

import handlers.ReviewFailureHandler;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks2.FragmentCallback;

import app.callbacks3.SettingsObserver;

import adapters.ProductOptionsState;

import picker.ImagePickerBuilder;

import pickerconfig.PickerConfig;

import app.options.ProductOptionInfoView;

import app.repo.requests.ProductRequest;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.Unit;


import app.search.SearchBarView2;
import app.search.SearchResultsAdapter;

import app.storage.CartStorage;

import kotlin.text.StringsKt;



import app.cart.callbacks.UploadImageContinuation;

import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * Shared click listener; {@code kind} selects which screen's action runs on {@code target}.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Receiver of the chosen action. Its runtime type must match the case that kind selects,
     * because each case casts it without checking first.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 through 28 each have their own case. Any other
     * value, including negatives, goes to the default branch.
     */
    public final int kind;

    /**
     * Both values are stored as given and nothing is checked here, so a mismatched kind and target
     * only shows up when the view is clicked.
     */
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Every case ends in a return or a throw, so exactly one action runs per click and there
        // is no fall-through between cases.
        switch (kind) {
            case 0: {
                // Kind 0 wraps a plain Kotlin function that takes the clicked view, so any lambda
                // can serve as a click listener through this class.
                Function1<? super View, Unit> listener = (Function1<? super View, Unit>) this.target;
                AppUtils.checkParameterNotNull(listener, "$listener");
                AppUtils.checkNotNullWithMessage(it, "it");
                listener.invoke(it);
                return;
            }
            case 1: {
                TestActivity activity = (TestActivity) this.target;
                int defaultCode = TestActivity.DEFAULT_CODE;
                AppUtils.checkParameterNotNull(activity, "this$0");
                // Only non-empty inputs override the stored settings. An empty base-URL or
                // store-id field leaves the current value unchanged.
                if (activity.getBinding().baseUrlInput.getText().toString().length() > 0) {
                    // The API path is appended to whatever was typed, so an input of x is stored
                    // as x/api/v1/. Input that ends with a slash therefore gets a doubled slash.
                    AppSettingsHolder.Companion.getInstance().setBaseUrl$app_automation_appRelease(activity.getBinding().baseUrlInput.getText() + "/api/v1/");
                }
                if (activity.getBinding().storeIdInput.getText().toString().length() > 0) {
                    AppSettingsHolder.Companion.getInstance().setStoreIdentifire$app_automation_appRelease(String.valueOf(activity.getBinding().storeIdInput.getText()));
                }
                // After the settings are written, the splash screen starts and this activity
                // finishes, so the app's flow begins again from the splash screen with the new
                // settings.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                int noFlag = MainActivity.NO_FLAG;
                AppUtils.checkParameterNotNull(activity, "this$0");
                // Toggles the drawer. If the start drawer is open, every drawer is closed;
                // otherwise the start drawer opens.
                DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                // 8388611 is Gravity.START
                if (drawerLayout.isDrawerOpen(8388611)) {
                    activity.getBinding().drawerLayout.closeDrawers();
                    return;
                } else {
                    activity.getBinding().drawerLayout.openDrawer(8388611);
                    return;
                }
            }
            case 3: {
                MainDialog dialog = (MainDialog) this.target;
                int defaultType = MainDialog.DEFAULT_TYPE;
                AppUtils.checkParameterNotNull(dialog, "this$0");
                // The cancel callback is optional and runs before dismissal. The dialog is
                // dismissed whether or not a callback is set.
                Function0<Unit> onCancel = dialog.onCancelCallback;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 4: {
                SignInFragment fragment = (SignInFragment) this.target;
                int defaultCode = SignInFragment.defaultCode;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // Branches on the auth type's ordinal. Ordinal 0 takes the email path further
                // down, ordinal 1 takes the mobile path, and any other ordinal does nothing.
                int ordinal = ((SignInViewModel) fragment.getViewModel()).authModel.getAuthType().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return;
                    }
                    // On the mobile path, a valid number hands control to the mobile input's
                    // getData. An invalid number sends the incorrect_mobile text through the
                    // fragment callback, and does nothing if no callback is set.
                    if (((FragmentSignInBinding) fragment.getBinding()).authMobileInput.validMobile) {
                        ((FragmentSignInBinding) fragment.getBinding()).authMobileInput.getData$app_automation_appRelease();
                        return;
                    }
                    FragmentCallback callback = fragment.callback;
                    if (callback != null) {
                        callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) fragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile"));
                        return;
                    }
                    return;
                }
                // On the email path, a valid address starts authentication with request code 2.
                // The typed address is passed in the fourth text slot and every other text slot is
                // an empty string. An invalid address shows the incorrect_email text instead.
                if (((FragmentSignInBinding) fragment.getBinding()).etEmail.validEmail) {
                    SignInViewModel signInViewModel = (SignInViewModel) fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AppUtils.checkNotNullWithMessage(viewLifecycleOwner, "this.viewLifecycleOwner");
                    signInViewModel.requestAuthentication(viewLifecycleOwner, 2, "", "", ((FragmentSignInBinding) fragment.getBinding()).etEmail.getEtInput().getText().toString(), "");
                    return;
                }
                FragmentCallback callback = fragment.callback;
                if (callback != null) {
                    callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) fragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"));
                    return;
                }
                return;
            }
            case 5: {
                TabContainer tabContainer = (TabContainer) this.target;
                int defaultTab = TabContainer.DEFAULT_TAB;
                AppUtils.checkParameterNotNull(tabContainer, "this$0");
                // This tab always switches to Mobile, whatever is currently shown. Nothing happens
                // when no switch callback has been set.
                Function1<? super TabContainer.TabType, Unit> onSwitchType = tabContainer.argOnSwitchType;
                if (onSwitchType != null) {
                    onSwitchType.invoke(TabContainer.TabType.Mobile);
                    return;
                }
                return;
            }
            case 6: {
                VerificationCodeFragment fragment = (VerificationCodeFragment) this.target;
                VerificationCodeFragment.Args args = VerificationCodeFragment.ARGS;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.startResendCountdown();
                // Asks again for the code by voice with request code 5. It passes the current pin
                // text and the mobile, country key and country code held in the view model's auth
                // model. The countdown is started before the request is issued.
                VerificationViewModel verificationViewModel = (VerificationViewModel) fragment.getViewModel();
                ResendCodeType resendCodeType = ResendCodeType.voice;
                String countryCode = ((VerificationViewModel) fragment.getViewModel()).authModel.getCountryCode();
                String countryKey = ((VerificationViewModel) fragment.getViewModel()).authModel.getCountryKey();
                String mobile = ((VerificationViewModel) fragment.getViewModel()).authModel.getMobile();
                verificationViewModel.requestCode(fragment, 5, resendCodeType, String.valueOf(((FragmentVerificationCodeBinding) fragment.getBinding()).pinView.getText()), mobile, countryKey, "", countryCode);
                return;
            }
            case 7: {
                CartFragment fragment = (CartFragment) this.target;
                int defaultPage = CartFragment.DEFAULT_PAGE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // A signed-out user is sent to the auth screen instead of loading the cart. If no
                // callback is set, the click does nothing.
                if (AppUtils.isTokenMissing()) {
                    FragmentCallback callback = fragment.callback;
                    if (callback != null) {
                        callback.dispatch(FragmentFunctionType.OpenAuthActivity, null);
                        return;
                    }
                    return;
                }
                fragment.loadCart(1, 0L, "", 1, new ArrayList<>(), "");
                return;
            }
            case 8: {
                UploadImagesBottomSheetFragment fragment = (UploadImagesBottomSheetFragment) this.target;
                int initialValue = UploadImagesBottomSheetFragment.INITIAL_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // Both the selected file and its path must be set, or the click is ignored and no
                // upload starts.
                if (fragment.selectedImageFile != null && fragment.selectedImagePath != null) {
                    UploadImageViewModel uploadImageViewModel = (UploadImageViewModel) fragment.getViewModel();
                    CartStorage cartStorage = CartStorage.companion.getInstance();
                    Context requireContext = fragment.requireContext();
                    AppUtils.checkNotNullWithMessage(requireContext, "requireContext()");
                    // The upload is tied to the id of the stored cart. When no cart is stored, the
                    // id sent is 0.
                    GenerateCart cart = cartStorage.getCart(requireContext);
                    Long cartId = null;
                    if (cart != null) {
                        cartId = Long.valueOf(cart.getCartId());
                    }
                    long uploadCartId = cartId != null ? cartId.longValue() : 0L;
                    // The upload runs in the view model's scope, so it is cancelled when the view
                    // model is cleared, not when this sheet closes. The lambda reads the file,
                    // path and item id from the fragment when the coroutine runs, not at click
                    // time.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(uploadImageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UploadImageContinuation.uploadImage(uploadImageViewModel, uploadCartId, fragment.selectedImageFile, fragment.selectedImagePath, fragment.itemId, continuation));
                    return;
                }
                return;
            }
            case 9: {
                UploadImageView uploadImageView = (UploadImageView) this.target;
                int defaultValue = UploadImageView.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(uploadImageView, "this$0");
                // Forwards the click to the owner's upload callback if one is set; otherwise the
                // click is ignored.
                Function0<Unit> onUploadImageClick = uploadImageView.onUploadImageClick;
                if (onUploadImageClick != null) {
                    onUploadImageClick.invoke();
                    return;
                }
                return;
            }
            case 10: {
                NotificationsFragment fragment = (NotificationsFragment) this.target;
                int fallbackId = NotificationsFragment.fallbackId;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // Unlike the cart case, this opens the auth screen without checking the token
                // first. Nothing happens when the fragment has no callback.
                FragmentCallback callback = fragment.callback;
                if (callback != null) {
                    callback.dispatch(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
            }
            case 11: {
                // Launches the in-app review flow and listens for its result.
                RateUsView rateUsView = (RateUsView) this.target;
                int initialValue = RateUsView.initialValue;
                AppUtils.checkParameterNotNull(rateUsView, "this$0");
                // Nothing happens until a ReviewInfo has been stored on the view. Nothing happens
                // either when no activity can be found for the view's context.
                ReviewInfo reviewInfo = rateUsView.reviewInfo;
                if (reviewInfo != null) {
                    Context context = rateUsView.getContext();
                    AppUtils.checkNotNullWithMessage(context, "context");
                    Activity activity = b2_2.T(context);
                    if (activity != null) {
                        ReviewManager reviewManager = rateUsView.getManager();
                        // The listeners are attached after the review flow starts and run on the
                        // main thread.
                        Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);
                        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new CallbackAdapter(rateUsView, 8));
                        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ReviewFailureHandler(rateUsView, 3));
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                AddAddressNameBottomSheetFragment fragment = (AddAddressNameBottomSheetFragment) this.target;
                int defaultIndex = AddAddressNameBottomSheetFragment.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // A non-empty name goes to the selection callback. An empty field only sets an
                // error on the input, and no callback is made.
                if (((BottomSheetAddAddressNameBinding) fragment.getBinding()).nameInput.getText().toString().length() > 0) {
                    Function1<? super String, Unit> onNameSelected = fragment.getOnNameSelected();
                    String name = ((BottomSheetAddAddressNameBinding) fragment.getBinding()).nameInput.getText().toString();
                    onNameSelected.invoke(name);
                    return;
                }
                ((BottomSheetAddAddressNameBinding) fragment.getBinding()).nameInput.setError("");
                return;
            }
            case 13: {
                MenuFragment fragment = (MenuFragment) this.target;
                int defaultPageIndex = MenuFragment.DEFAULT_PAGE_INDEX;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // The search screen is started through the fragment's launcher using the clicked
                // view's context, so any result it returns is delivered to that launcher's
                // handler.
                fragment.getIntentLauncher().launch(new Intent(it.getContext(), SearchActivity.class));
                return;
            }
            case 14: {
                RestaurantProductDetailsSheetFragment fragment = (RestaurantProductDetailsSheetFragment) this.target;
                int defaultValue = RestaurantProductDetailsSheetFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // The quantity is parsed from the displayed text, so text that is not a whole
                // number throws NumberFormatException here.
                int parseInt = Integer.parseInt(((CartOptionsBindingBase) fragment.getBinding()).bottomLayout.quantityText.getText().toString());
                Integer maxItemsPerUser = fragment.getProductDetails().getMaxItemsPerUser();
                // The limit is maxItemsPerUser, or 99 when that is null. At or above the limit, a
                // toast blocks the increase. A limit of exactly 0 is the exception: it skips the
                // block and counts as no limit. With a limit of 5, a quantity of 5 is refused;
                // with a limit of 0, a quantity of 3 becomes 4.
                if (parseInt >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                    Integer currentMaxItems = fragment.getProductDetails().getMaxItemsPerUser();
                    if (currentMaxItems == null || currentMaxItems.intValue() != 0) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            AppUtils.showToast(context, AppUtils.getWord(fragment.getLanguageWords().getMobileApp().getStrings(), "you_cant_increase_quantity"), 2);
                            return;
                        }
                        return;
                    }
                }
                ((CartOptionsBindingBase) fragment.getBinding()).bottomLayout.quantityText.setText(String.valueOf(Integer.parseInt(((CartOptionsBindingBase) fragment.getBinding()).bottomLayout.quantityText.getText().toString()) + 1));
                ProductOptionsState productOptionsState = fragment.optionsAdapter;
                productOptionsState.quantity = Integer.parseInt(((CartOptionsBindingBase) fragment.getBinding()).bottomLayout.quantityText.getText().toString());
                Function1 onChanged = productOptionsState.onChanged;
                if (onChanged != null) {
                    // Listeners receive an object built from the product, the fragment's product
                    // options and the adapter's options, quantity and note. When no listener is
                    // set, only the display and the state change.
                    onChanged.invoke(RatingFeedbackFactory.create(productOptionsState.product, fragment.productOptions, productOptionsState.options, productOptionsState.quantity, productOptionsState.note));
                    return;
                }
                return;
            }
            case 15: {
                EditUserInformationSheetBottomFragment fragment = (EditUserInformationSheetBottomFragment) this.target;
                int defaultState = EditUserInformationSheetBottomFragment.DEFAULT_STATE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                fragment.pendingUpdate = false;
                // Phone mode hands over to the mobile input's getData. Email mode submits a valid
                // address with code 2, and an invalid address shows the common required_fields
                // message through the callback.
                if (fragment.isPhoneMode()) {
                    ((EditUserInformationSheetBinding) fragment.getBinding()).authMobileInput.getData$app_automation_appRelease();
                    return;
                }
                if (((EditUserInformationSheetBinding) fragment.getBinding()).etEmail.validEmail) {
                    fragment.submitUserInfo(2, "", "", ((EditUserInformationSheetBinding) fragment.getBinding()).etEmail.getEtInput().getText().toString(), "");
                    return;
                }
                FragmentCallback callback = fragment.callback;
                if (callback != null) {
                    callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, AppUtils.getWord(fragment.getLanguageWords().getCommon().getMessages(), "required_fields"));
                    return;
                }
                return;
            }
            case 16: {
                EditOrRemoverBranchBottomSheetFragment fragment = (EditOrRemoverBranchBottomSheetFragment) this.target;
                int requestCode = EditOrRemoverBranchBottomSheetFragment.REQUEST_CODE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // Reports false to the result callback. If onResult was never set, the click
                // throws UninitializedPropertyAccessException instead of being ignored.
                Function1<? super Boolean, Unit> onOptionsSelected = fragment.onResult;
                if (onOptionsSelected != null) {
                    onOptionsSelected.invoke(Boolean.FALSE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionsSelected");
                    throw null;
                }
            }
            case 17: {
                RestaurantBranchesFragment fragment = (RestaurantBranchesFragment) this.target;
                int requestCode = RestaurantBranchesFragment.REQUEST_CODE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                BranchRestaurant branchRestaurant = fragment.selectedBranch;
                // Only an open selected branch can go on. A missing branch, or one whose isOpen is
                // false or null, shows the_branch_is_closed text and stops.
                if (branchRestaurant == null || !AppUtils.areEqual(branchRestaurant.isOpen(), Boolean.TRUE)) {
                    FragmentCallback callback = fragment.callback;
                    if (callback != null) {
                        callback.dispatch(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) fragment.getLanguageWords().getPages().getCheckout()).get("the_branch_is_closed"));
                        return;
                    }
                    return;
                }
                CartStorage cartStorage = CartStorage.companion.getInstance();
                Context context = it.getContext();
                AppUtils.checkNotNullWithMessage(context, "it.context");
                // Without a stored cart, no request is made and the click ends silently.
                GenerateCart cart = cartStorage.getCart(context);
                if (cart != null) {
                    long cartId = cart.getCartId();
                    RestaurantBranchesViewModel restaurantBranchesViewModel = (RestaurantBranchesViewModel) fragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    AppUtils.checkNotNullWithMessage(viewLifecycleOwner, "viewLifecycleOwner");
                    // hide_forms is always true in the extras. The other keys depend on whether
                    // the selection is a restaurant branch.
                    HashMap extraBody = new HashMap();
                    extraBody.put("hide_forms", Boolean.TRUE);
                    BranchRestaurant selectedBranch = fragment.selectedBranch;
                    // A restaurant branch is sent as shipping_type branch with its id as
                    // branch_id. Any other selection is sent as an address, with lat, lng and its
                    // id as address_id. Each missing number is sent as 0.0.
                    if (selectedBranch != null && selectedBranch.isRestaurant()) {
                        extraBody.put("shipping_type", "branch");
                        BranchRestaurant branch = fragment.selectedBranch;
                        Number branchId = branch != null ? branch.getId() : null;
                        if (branchId == null) {
                            branchId = Double.valueOf(0.0d);
                        }
                        extraBody.put("branch_id", branchId);
                    } else {
                        BranchRestaurant latBranch = fragment.selectedBranch;
                        Double lat = latBranch != null ? latBranch.getLat() : null;
                        if (lat == null) {
                            lat = Double.valueOf(0.0d);
                        }
                        extraBody.put("lat", lat);
                        BranchRestaurant lngBranch = fragment.selectedBranch;
                        Double lng = lngBranch != null ? lngBranch.getLng() : null;
                        if (lng == null) {
                            lng = Double.valueOf(0.0d);
                        }
                        extraBody.put("lng", lng);
                        extraBody.put("shipping_type", "address");
                        BranchRestaurant addressBranch = fragment.selectedBranch;
                        Number addressId = addressBranch != null ? addressBranch.getId() : null;
                        if (addressId == null) {
                            addressId = Double.valueOf(0.0d);
                        }
                        extraBody.put("address_id", addressId);
                    }
                    // Request code 6 is sent with 0L, the stored cart id and the extras built
                    // above, observed on the view's lifecycle owner.
                    restaurantBranchesViewModel.requestData(viewLifecycleOwner, 6, 0L, cartId, extraBody);
                    return;
                }
                return;
            }
            case 18: {
                BranchListWithFooterAdapter adapter = (BranchListWithFooterAdapter) this.target;
                AppUtils.checkParameterNotNull(adapter, "this$0");
                Function0<Unit> onFooterClick = adapter.onFooterClick;
                if (onFooterClick != null) {
                    onFooterClick.invoke();
                    return;
                }
                return;
            }
            case 19: {
                ProductItem.Files file = (ProductItem.Files) this.target;
                int defaultFlag = AttachmentCellView.defaultFlag;
                // Opens the attachment's url with the clicked view's context. An attachment whose
                // url is null does nothing.
                AppUtils.checkParameterNotNull(file, "$file");
                String url = file.getUrl();
                if (url != null) {
                    Context context = it.getContext();
                    AppUtils.checkNotNullWithMessage(context, "it.context");
                    AppUtils.openUrl(context, url);
                    return;
                }
                return;
            }
            case 20: {
                ProductDetailsFragment fragment = (ProductDetailsFragment) this.target;
                ProductDetailsFragment.Companion companion = ProductDetailsFragment.Companion;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // Sending a gift needs a token. Without one, the auth screen is opened and the
                // product is not touched.
                if (AppUtils.isTokenMissing()) {
                    FragmentCallback callback = fragment.callback;
                    if (callback != null) {
                        callback.dispatch(FragmentFunctionType.OpenAuthActivity, null);
                        return;
                    }
                    return;
                }
                ProductDetails productDetails = ((ProductDetailsViewModel) fragment.getViewModel()).productDetails;
                if (productDetails != null) {
                    // If the gift texts have not been loaded yet, they are fetched with request
                    // code 21 for this product, using id 0 when the id is null. SettingsObserver,
                    // observing on the view's lifecycle, takes over from there. If they are
                    // already present, the gift sheet opens at once.
                    if (productDetails.getGiftTextsList() == null) {
                        ProductRequest productRequest = new ProductRequest();
                        Long productId = productDetails.getId();
                        productRequest.makeRequest(21, productId != null ? productId.longValue() : 0L, null, 0, null, null, 0, null, null, null, null, null, null, null, 0L, 0L)
                                .observe(fragment.getViewLifecycleOwner(), new SettingsObserver(fragment, productDetails, 3));
                        return;
                    }
                    fragment.showSendAsGiftSheet(productDetails);
                    return;
                }
                return;
            }
            case 21: {
                ProductOptionInfoView optionInfoView = (ProductOptionInfoView) this.target;
                int defaultFlag = ProductOptionInfoView.DEFAULT_FLAG;
                AppUtils.checkParameterNotNull(optionInfoView, "this$0");
                // Decrements with a floor of 1. A count of 3 becomes 2 and the callback receives
                // 2. A count of 1 stays at 1 and nothing is reported.
                if (Integer.parseInt(optionInfoView.binding.quantityCounter.quantityText.getText().toString()) > 1) {
                    TextView quantityTV = optionInfoView.binding.quantityCounter.quantityText;
                    quantityTV.setText(String.valueOf(Integer.parseInt(quantityTV.getText().toString()) - 1));
                    Function1<? super Integer, Unit> onChangeQuantity = optionInfoView.onChangeQuantity;
                    if (onChangeQuantity != null) {
                        onChangeQuantity.invoke(Integer.valueOf(Integer.parseInt(optionInfoView.binding.quantityCounter.quantityText.getText().toString())));
                        return;
                    }
                    return;
                }
                return;
            }
            case 22: {
                GiftPresenter presenter = (GiftPresenter) this.target;
                int defaultIndex = GiftPresenter.DEFAULT_INDEX;
                AppUtils.checkParameterNotNull(presenter, "this$0");
                // Forwards the click to the presenter's action callback if one is set.
                Function0<Unit> onActionClick = presenter.onActionClick;
                if (onActionClick != null) {
                    onActionClick.invoke();
                    return;
                }
                return;
            }
            case 23: {
                SendAsGiftBottomSheetFragment fragment = (SendAsGiftBottomSheetFragment) this.target;
                int initialIndex = SendAsGiftBottomSheetFragment.initialIndex;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                ImagePickerBuilder pickerBuilder = new ImagePickerBuilder(fragment);
                PickerConfig config = pickerBuilder.config;
                // Allows the gallery only, with no camera and no cropping.
                config.showCamera = false;
                config.cropEnabled = false;
                config.galleryEnabled = true;
                pickerBuilder.applyConfig();
                // Compression and request code 101 are set on the builder's config after
                // applyConfig has run and before start launches the picker.
                PickerConfig updatedConfig = pickerBuilder.config;
                updatedConfig.compressEnabled = true;
                updatedConfig.requestCode = 101;
                pickerBuilder.start();
                return;
            }
            case 24: {
                QuantityCounterBinding this_apply = (QuantityCounterBinding) this.target;
                int initialIndex = SendAsGiftBottomSheetFragment.initialIndex;
                AppUtils.checkParameterNotNull(this_apply, "$this_apply");
                // Uses the same floor of 1 as the option counter, but only the displayed count
                // changes and no callback is told.
                if (Integer.parseInt(this_apply.count.getText().toString()) > 1) {
                    TextView textView = this_apply.count;
                    textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) - 1));
                    return;
                }
                return;
            }
            case 25: {
                SendCommentCell cell = (SendCommentCell) this.target;
                int defaultValue = SendCommentCell.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(cell, "this$0");
                String validComment = cell.binding.inputField.getText().toString();
                AppUtils.checkParameterNotNull(validComment, "<this>");
                // The comment is sent only if it has at least one non-whitespace character. Input
                // made only of spaces stays in the field and nothing is sent.
                if (!(!(StringsKt.isBlank(validComment)) && validComment.length() > 0)) {
                    return;
                }
                Function1<? super String, Unit> onSendListener = cell.getArgOnClickSend$app_automation_appRelease();
                if (onSendListener != null) {
                    onSendListener.invoke(cell.binding.inputField.getText().toString());
                }
                // The field is cleared after sending even when no send listener is set, so the
                // typed text is dropped in that case.
                cell.binding.inputField.getText().clear();
                return;
            }
            case 26: {
                SearchBarView2 searchView = (SearchBarView2) this.target;
                int noValue = SearchBarView2.NO_VALUE;
                AppUtils.checkParameterNotNull(searchView, "this$0");
                // Resets the search bar: clears the text and the result list and refreshes the
                // adapter so the emptied list is drawn, then drops focus and hides the keyboard.
                searchView.binding.searchBar.getEtSearch().getText().clear();
                searchView.products.clear();
                searchView.adapter.notifyDataSetChanged();
                searchView.binding.searchBar.getEtSearch().clearFocus();
                searchView.hideKeyboard();
                return;
            }
            case 27: {
                SearchResultsAdapter adapter = (SearchResultsAdapter) this.target;
                AppUtils.checkParameterNotNull(adapter, "this$0");
                // Forwards a click on the empty-results view to the adapter's callback, if one is
                // set.
                Function0<Unit> onEmptyClick = adapter.onEmptyClick;
                if (onEmptyClick != null) {
                    onEmptyClick.invoke();
                    return;
                }
                return;
            }
            case 28: {
                // Kind 28 passes the target, cast to Activity, and the clicked view to
                // HelpCenterUiComponentsKt.c.
                HelpCenterUiComponentsKt.c((Activity) this.target, it);
                return;
            }
            default: {
                // Every kind not matched above casts the target to IntercomArticleSearchActivity.
                // An unexpected kind paired with any other target type therefore fails here with
                // ClassCastException.
                IntercomArticleSearchActivity.o((IntercomArticleSearchActivity) this.target, it);
                return;
            }
        }
    }
}
