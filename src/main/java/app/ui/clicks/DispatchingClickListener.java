/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the handler by an
 * integer code. The constructor stores the code and a target object; onClick switches on the code,
 * casts the target to the type that case expects and acts on it: finishing or dismissing a screen,
 * running a callback the target holds, opening a bottom sheet, updating a quantity counter, or
 * starting a request. Codes 0 to 28 each have their own case and any other code falls through to
 * the default case. The two fields are fixed at construction, so one instance always runs the same
 * handler.
 */
package app.ui.clicks;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.compose.ui.platform.b2_2;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.callbacks2.FragmentCallback;
import app.cart.callbacks.CartCouponNameHandler;
import cartitems.CartItemFactory;

import com.google.gson.JsonObject;
import com.mhatat.app.R;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.dialogs.MainDialog;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.main.cart.AddCouponBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.AuthModel;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.User;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.ProductsCategory;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.enums.VerifiedMethod;
import com.elmerio.model.singleton.AppSettingsHolder;

import databinding.QuantityCounterBinding;
import androidx.navigation.fragment.NavHostFragment;
import utils.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cart.cell.UploadImageView;
import app.databinding.UpdateMobileBinding;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder;
import io.intercom.android.sdk.homescreen.ArticleSearchCardViewHolder;

import java.util.ArrayList;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import productdetails.ProductDetailsObserver;
import app.productdetails.callbacks.ProductDetailsRetryHandler;

import app.repo.requests.ProductRequest;

import restaurantmenu.ProductOptionsAdapter;

import kotlin.Unit;

import app.settings2.SettingsAdapter;

import selrezo.SortOptionSelectedHandler;

import app.storage.AppSettingStorage;
import app.storage.UserProvider;

import zendesk.support.request.RequestActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that runs the handler selected by {@code actionType} on the wrapped {@code target}.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; it is set once in the constructor and never changes, so each
     * listener instance always runs one handler.
     */
    public final int actionType;
    /**
     * The object the chosen case acts on; each case casts it to its own type, so pairing a code
     * with a target of another type fails with a ClassCastException when the view is clicked.
     */
    public final Object target;

    /**
     * Takes the target first and the action code second, the reverse of the order in which the
     * fields are declared.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Every case returns once it has handled the click, so exactly one handler runs; codes
        // outside 0 to 28 reach the default case.
        switch (this.actionType) {
            case 0: {
                int initialPage = IntroImagesActivity.initialPage;
                IntroImagesActivity activity = (IntroImagesActivity) this.target;
                // Code 0: hands control to the intro activity's own finishIntro, so this listener
                // keeps no intro state of its own.
                activity.finishIntro();
                return;
            }
            case 1: {
                Context context = (MainActivity) this.target;
                // Code 1: builds the intent from the activity itself and starts it from that same
                // context, so the new screen opens on top of the main activity.
                context.startActivity(RequestActivity.builder().intent(context));
                return;
            }
            case 2: {
                int defaultValue = UpdateMobileDialog.defaultValue;
                UpdateMobileDialog dialog = (UpdateMobileDialog) this.target;
                ((UpdateMobileBinding) dialog.getBinding()).mobileInput.getData$app_automation_appRelease();
                return;
            }
            case 3: {
                int initialIndex = MainRestaurantActivity.initialIndex;
                MainRestaurantActivity activity = (MainRestaurantActivity) this.target;
                // Code 3: reads the base URL from the app-data singleton at click time, so a later
                // change to the settings is picked up, and dispatches it as an OpenExternalURL
                // action.
                activity.dispatch(FragmentFunctionType.OpenExternalURL, AppSettingsHolder.Companion.getSingletonAppData().getBaseURL());
                return;
            }
            case 4: {
                int initialPage = SearchActivity.INITIAL_PAGE;
                SearchActivity activity = (SearchActivity) this.target;
                // Code 4: closes the search screen and returns to the previous screen on the back
                // stack.
                activity.finish();
                return;
            }
            case 5: {
                int defaultType = MainDialog.DEFAULT_TYPE;
                MainDialog dialog = (MainDialog) this.target;
                Function0<Unit> onConfirmCallback = dialog.onConfirmCallback;
                // Code 5: the confirm callback is optional; it runs before dismiss, so it still
                // sees the dialog while it is open, and the dialog closes whether or not a
                // callback was set.
                if (onConfirmCallback != null) {
                    onConfirmCallback.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 6: {
                int defaultType = RegisterUserFragment.DEFAULT_TYPE;
                RegisterUserFragment fragment = (RegisterUserFragment) this.target;
                // Code 6: with no auth model the click does nothing. Otherwise the auth type picks
                // the branch: for Email the mobile number comes from the form's mobile field, for
                // any other type the email comes from the form and the mobile from the auth model.
                AuthModel authModel = fragment.getAuthModel();
                if (authModel != null) {
                    if (authModel.getAuthType() == TabContainer.TabType.Email) {
                        String firstName = fragment.getBinding().etFirstName.getText().toString();
                        String lastName = fragment.getBinding().etLastName.getText().toString();
                        String mobileNo = fragment.getBinding().authMobile.getMobileNo();
                        // A null mobile number ends the click with no message; only empty names
                        // produce the required_fields toast.
                        if (firstName != null && lastName != null && mobileNo != null) {
                            // Both names must be non-empty; for example first name "A" and last
                            // name "" sends the required_fields message through the fragment
                            // callback and does not register.
                            if (firstName.length() > 0 && lastName.length() > 0) {
                                RegisterUserViewModel registerUserViewModel = (RegisterUserViewModel) fragment.getViewModel();
                                String email = authModel.getEmail();
                                String countryKey = authModel.getCountryKey();
                                String countryCode = authModel.getCountryCode();
                                VerifiedMethod verifiedMethod = VerifiedMethod.email;
                                // Passes the email and country data stored on the auth model and
                                // marks the account as verified by email.
                                registerUserViewModel.registerUser(fragment, mobileNo, countryCode, countryKey, authModel.getCode(), verifiedMethod, email, firstName, lastName);
                            } else {
                                FragmentCallback callBack = fragment.callback;
                                if (callBack != null) {
                                    callBack.dispatch(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getCommon().getMessages().get("required_fields"));
                                }
                            }
                        }
                    } else {
                        String firstName = fragment.getBinding().etFirstName.getText().toString();
                        String lastName = fragment.getBinding().etLastName.getText().toString();
                        Editable text = fragment.getBinding().authEmail.getEtInput().getText();
                        // The email text can be null, and when it is the branch stops quietly,
                        // like a missing mobile number above.
                        String email = text != null ? text.toString() : null;
                        if (firstName != null && lastName != null && email != null) {
                            if (firstName.length() > 0 && lastName.length() > 0) {
                                // An invalid email only blocks registration when the store requires one
                                if (!fragment.getBinding().authEmail.validEmail) {
                                    AppSettingStorage appSettingStorage = AppSettingStorage.companion.getInstance();
                                    Context requireContext = fragment.requireContext();
                                    AppSetting.Auth auth = appSettingStorage.getAppSetting(requireContext).getAuth();
                                    // A null auth section or a null emailRequired flag counts as
                                    // not required, because only Boolean.TRUE passes this check.
                                    if (Intrinsics.areEqual(auth != null ? auth.getEmailRequired() : null, Boolean.TRUE)) {
                                        FragmentCallback callBack = fragment.callback;
                                        if (callBack != null) {
                                            callBack.dispatch(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getMobileApp().getStrings().get("incorrect_email"));
                                        }
                                        return;
                                    }
                                }
                                RegisterUserViewModel registerUserViewModel = (RegisterUserViewModel) fragment.getViewModel();
                                String mobile = authModel.getMobile();
                                String countryKey = authModel.getCountryKey();
                                String countryCode = authModel.getCountryCode();
                                VerifiedMethod verifiedMethod = VerifiedMethod.phone;
                                // Registers with the mobile number stored on the auth model, the
                                // email typed into the form, and VerifiedMethod.phone.
                                registerUserViewModel.registerUser(fragment, mobile, countryCode, countryKey, authModel.getCode(), verifiedMethod, email, firstName, lastName);
                            } else {
                                FragmentCallback callBack = fragment.callback;
                                if (callBack != null) {
                                    callBack.dispatch(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getCommon().getMessages().get("required_fields"));
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                int defaultCode = SignInFragment.defaultCode;
                SignInFragment fragment = (SignInFragment) this.target;
                // Code 7: navigates from sign-in with the registration web view action, passing no
                // arguments and no navigation options.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_signInFragment_to_registrationWebViewFragment, null, null);
                return;
            }
            case 8: {
                int defaultTab = TabContainer.DEFAULT_TAB;
                TabContainer tabContainer = (TabContainer) this.target;
                Function1 argOnSwitchType = tabContainer.argOnSwitchType;
                if (argOnSwitchType != null) {
                    // Code 8: this tab only ever switches to Email; if no switch callback is set
                    // the click does nothing.
                    argOnSwitchType.invoke(TabContainer.TabType.Email);
                }
                return;
            }
            case 9: {
                AddCouponBottomSheetFragment fragment = (AddCouponBottomSheetFragment) this.target;
                int initialValue = AddCouponBottomSheetFragment.INITIAL_VALUE;
                Function1 onCouponApplied = fragment.onCouponApplied;
                if (onCouponApplied != null) {
                    // Code 9: the apply button passes the typed coupon text to the stored callback
                    // and then closes the sheet; dismissAllowingStateLoss lets the sheet close
                    // even after its state has been saved.
                    onCouponApplied.invoke(fragment.getBinding().inputCouponName.getText().toString());
                }
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 10: {
                int defaultPage = CartFragment.DEFAULT_PAGE;
                CartFragment fragment = (CartFragment) this.target;
                AddCouponBottomSheetFragment addCouponBottomSheetFragment = new AddCouponBottomSheetFragment();
                // Code 10: the applied coupon name returns to the cart through
                // CartCouponNameHandler, and the sheet opens prefilled with the current coupon
                // name under the "coupon" argument key.
                addCouponBottomSheetFragment.onCouponApplied = new CartCouponNameHandler(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("coupon", fragment.getViewModel().coupon.getName());
                addCouponBottomSheetFragment.setArguments(bundle);
                // The sheet is shown in the cart's child fragment manager, so its lifetime is tied
                // to the cart fragment.
                addCouponBottomSheetFragment.show(fragment.getChildFragmentManager(), "AddCouponBottomSheetFragment");
                return;
            }
            case 11: {
                int defaultValue = UploadImageView.DEFAULT_VALUE;
                UploadImageView uploadImageView = (UploadImageView) this.target;
                Function0<Unit> onRemoveImageClick = uploadImageView.onRemoveImageClick;
                if (onRemoveImageClick != null) {
                    // Code 11: removing the image is left entirely to the stored callback; with no
                    // callback the click does nothing.
                    onRemoveImageClick.invoke();
                }
                return;
            }
            case 12: {
                SettingsAdapter settingsAdapter = (SettingsAdapter) this.target;
                Function0<Unit> onLogoutClick = settingsAdapter.getOnLogoutClick();
                if (onLogoutClick != null) {
                    // Code 12: logout is delegated to the adapter's callback; nothing is cleared
                    // here.
                    onLogoutClick.invoke();
                }
                return;
            }
            case 13: {
                int defaultTapPosition = SelreZoFragment.DEFAULT_TAP_POSITION;
                SelreZoFragment fragment = (SelreZoFragment) this.target;
                ArrayList<ProductsCategory.SortOption> sortOptions = fragment.getViewModel().sortOptions;
                String selectedId = fragment.getViewModel().selectedId;
                // Code 13: opens the sort sheet with the view model's options and currently
                // selected id; the chosen option returns through SortOptionSelectedHandler.
                new SortingBottomSheetFragment(sortOptions, new SortOptionSelectedHandler(fragment), selectedId)
                        .show(fragment.getChildFragmentManager(), "SortOptionsBottomSheetFragment");
                return;
            }
            case 14: {
                int defaultValue = RestaurantProductDetailsSheetFragment.DEFAULT_VALUE;
                RestaurantProductDetailsSheetFragment fragment = (RestaurantProductDetailsSheetFragment) this.target;
                // Code 14: decreases the quantity only while it is above 1, so it never goes below
                // 1. For example "3" becomes "2", the adapter quantity is set to 2 and a new cart
                // item is built; at "1" nothing changes. The text must parse as an integer,
                // otherwise Integer.parseInt throws NumberFormatException.
                if (Integer.parseInt(fragment.getBinding().quantityStepper.tvQuantity.getText().toString()) > 1) {
                    TextView textView = fragment.getBinding().quantityStepper.tvQuantity;
                    StringBuilder sb = new StringBuilder();
                    sb.append(Integer.parseInt(fragment.getBinding().quantityStepper.tvQuantity.getText().toString()) - 1);
                    sb.append("");
                    textView.setText(sb.toString());
                    // Reads the quantity back from the text just written so the adapter and the
                    // label agree before the cart item is built.
                    fragment.optionsAdapter.quantity = Integer.parseInt(fragment.getBinding().quantityStepper.tvQuantity.getText().toString());
                    ProductOptionsAdapter optionsAdapter = fragment.optionsAdapter;
                    Function1 onChange = optionsAdapter.onChanged;
                    if (onChange != null) {
                        // Rebuilds the whole cart item from the product, its options, the selected
                        // values, the new quantity and the notes, and sends it to the change
                        // callback.
                        onChange.invoke(CartItemFactory.create(optionsAdapter.product, fragment.productOptions, optionsAdapter.selectedOptions, optionsAdapter.quantity, optionsAdapter.notes));
                    }
                }
                return;
            }
            case 15: {
                int requestCode = EditOrRemoverBranchBottomSheetFragment.REQUEST_CODE;
                EditOrRemoverBranchBottomSheetFragment fragment = (EditOrRemoverBranchBottomSheetFragment) this.target;
                Function1 onOptionsSelected = fragment.onResult;
                if (onOptionsSelected != null) {
                    // Code 15: reports true to the result callback; if the callback was never set,
                    // Kotlin's Intrinsics throws UninitializedPropertyAccessException naming
                    // onOptionsSelected, so the following throw null is never reached.
                    onOptionsSelected.invoke(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionsSelected");
                    throw null;
                }
            }
            case 16: {
                int requestCode = RestaurantBranchesFragment.REQUEST_CODE;
                RestaurantBranchesFragment fragment = (RestaurantBranchesFragment) this.target;
                // Pickup: the list gets the view model's branchesAdapter, the pickup tab is marked
                // and the delivery tab cleared.
                fragment.getBinding().firstList.setAdapter(fragment.getViewModel().branchesAdapter);
                fragment.getBinding().deliveryTypeSecond.updateSelection(true);
                fragment.getBinding().deliveryTypeFirst.updateSelection(false);
                // Moves the motion layout back to its start state after the list and tab selection
                // are updated.
                fragment.getBinding().motionLayout.transitionToStart();
                return;
            }
            case 17: {
                int defaultValue = ExchangePointsDialog.DEFAULT_VALUE;
                ExchangePointsDialog dialog = (ExchangePointsDialog) this.target;
                // Code 17: closing the dialog is the only effect.
                dialog.dismiss();
                return;
            }
            case 18: {
                int defaultFlag = NotifyMeBottomSheetFragment.DEFAULT_FLAG;
                NotifyMeBottomSheetFragment fragment = (NotifyMeBottomSheetFragment) this.target;
                // Code 18: closing the sheet is the only effect here; any dismiss callback the
                // sheet holds is its own concern.
                fragment.dismiss();
                return;
            }
            case 19: {
                ProductDetailsFragment.Companion companion = ProductDetailsFragment.Companion;
                ProductDetailsFragment fragment = (ProductDetailsFragment) this.target;
                Context requireContext = fragment.requireContext();
                // Code 19: whether a session token exists decides the path. Without a token a
                // sheet collects the contact details; with one, the stored user's phone and email
                // are sent directly.
                if (AppUtils.getToken(requireContext) == null) {
                    // No session: ask for the contact details in a dialog
                    NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = new NotifyMeBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    ProductDetails productDetails = fragment.getViewModel().productDetails;
                    ProductDetails.Features features;
                    ProductDetails.AvailabilityNotify availabilityNotify;
                    Boolean email;
                    boolean emailIsRequired;
                    // Each step in the chain from product details to the email flag may be null,
                    // and any null makes email not required.
                    if (productDetails != null && (features = productDetails.getFeatures()) != null
                            && (availabilityNotify = features.getAvailabilityNotify()) != null
                            && (email = availabilityNotify.getEmail()) != null) {
                        emailIsRequired = email;
                    } else {
                        emailIsRequired = false;
                    }
                    bundle.putBoolean("email_is_required", emailIsRequired);
                    // The mobile requirement follows the product's sms flag and, like the email
                    // flag, defaults to false when any step is missing.
                    boolean mobileIsRequired = false;
                    ProductDetails productDetails2 = fragment.getViewModel().productDetails;
                    if (productDetails2 != null) {
                        ProductDetails.Features features2 = productDetails2.getFeatures();
                        if (features2 != null) {
                            ProductDetails.AvailabilityNotify availabilityNotify2 = features2.getAvailabilityNotify();
                            if (availabilityNotify2 != null) {
                                Boolean sms = availabilityNotify2.getSms();
                                if (sms != null) {
                                    mobileIsRequired = sms;
                                }
                            }
                        }
                    }
                    bundle.putBoolean("mobile_is_required", mobileIsRequired);
                    // Without loaded product details or an id, the sheet receives product_id 0.
                    long productId = 0L;
                    Product product = fragment.getViewModel().productDetails;
                    if (product != null) {
                        Long id = product.getId();
                        if (id != null) {
                            productId = id;
                        }
                    }
                    bundle.putLong("product_id", productId);
                    notifyMeBottomSheetFragment.setArguments(bundle);
                    // When the sheet is dismissed, ProductDetailsRetryHandler is called with this
                    // fragment.
                    notifyMeBottomSheetFragment.onDismissCallback = new ProductDetailsRetryHandler(fragment);
                    notifyMeBottomSheetFragment.show(fragment.getChildFragmentManager(), "NotifyMeInputDialog");
                } else {
                    // Signed in: subscribe with the user's own email and phone
                    UserProvider userProvider = UserProvider.companion.getInstance();
                    Context context = fragment.requireContext();
                    User user = userProvider.getUser(context);
                    if (user != null) {
                        User.Mobile phone = user.getPhone();
                        String email = user.getEmail();
                        // The request goes out only when the user, phone, email and phone number
                        // are all present; otherwise the click does nothing and shows no message.
                        if (phone != null && email != null) {
                            Number number = phone.getNumber();
                            if (number != null) {
                                long mobile = number.longValue();
                                // This path takes the id from the fragment itself, while the guest
                                // path reads it from the view model's product details.
                                long productId = fragment.getProductId();
                                String code = phone.getCode();
                                // Falls back to calling code 966 when the phone has no code
                                String regionCode = String.valueOf(PhoneNumberUtil.createInstance(fragment.getContext())
                                        .getRegionCodeForCountryCode(code != null ? Integer.parseInt(code) : 966));
                                // The number is sent as the decimal string of the long, so 12345
                                // becomes "12345" and any leading zeros are lost.
                                String mobileNumber = String.valueOf(mobile);
                                new ProductRequest().makeRequest(14, productId, null, 0, null, null, 0, null, "", regionCode, mobileNumber, email, null, null,
                                        0L, 0L).observe(fragment.getViewLifecycleOwner(), new ProductDetailsObserver(fragment, 0));
                            }
                        }
                    }
                }
                return;
            }
            case 20: {
                int defaultInt = SelectOptionBottomSheetFragment.DEFAULT_INT;
                SelectOptionBottomSheetFragment fragment = (SelectOptionBottomSheetFragment) this.target;
                // Code 20: the clicked view's id is used as the option value id, so each checkbox
                // must have been given the id of its value.
                CheckBox checkBox = it instanceof CheckBox ? (CheckBox) it : null;
                Iterable values = fragment.getOption().getValues();
                ProductOption.OptionValue selectedValue = null;
                if (values != null) {
                    for (Object next : values) {
                        // The first value whose id equals the checkbox id as a Long is taken; when
                        // no value matches, nothing is changed or reported.
                        if (Intrinsics.areEqual(((ProductOption.OptionValue) next).getId(), checkBox != null ? Long.valueOf(checkBox.getId()) : null)) {
                            selectedValue = (ProductOption.OptionValue) next;
                            break;
                        }
                    }
                }
                if (selectedValue != null) {
                    // The value's selected flag is set from the checkbox state first, and then the
                    // pair of value and checked state is sent to the toggle callback.
                    selectedValue.setSelected(checkBox != null ? checkBox.isChecked() : false);
                    Function2 onOptionToggled = fragment.onOptionToggled;
                    if (onOptionToggled != null) {
                        onOptionToggled.invoke(selectedValue, checkBox != null ? checkBox.isChecked() : false);
                    }
                }
                return;
            }
            case 21: {
                int initialIndex = SendAsGiftBottomSheetFragment.initialIndex;
                SendAsGiftBottomSheetFragment fragment = (SendAsGiftBottomSheetFragment) this.target;
                MotionLayout motionLayout = fragment.getBinding().stepperLayout;
                b2_2.b1(motionLayout, R.id.show_gift_information);
                MotionLayout stepperMotionLayout = fragment.getBinding().stepperMotionLayout;
                b2_2.b1(stepperMotionLayout, R.id.show_first_step);
                // Code 21: moves the gift sheet to its information stage and sets the submit
                // button title to the next_step word from the buy-as-gift block.
                fragment.getBinding().submitButtonTag.setTitle$app_automation_appRelease(AppUtils.getWord(fragment.getLanguageWords().getBlocks().getBuyAsGift(), "next_step"));
                // The step label is set to the literal "2/1".
                fragment.getBinding().extraText.setText("2/1");
                return;
            }
            case 22: {
                int initialIndex = SendAsGiftBottomSheetFragment.initialIndex;
                QuantityCounterBinding binding = (QuantityCounterBinding) this.target;
                TextView tvNameInitials = binding.count;
                // Code 22: raises the count by one with no upper limit, so "4" becomes "5"; the
                // text must parse as an integer or Integer.parseInt throws NumberFormatException.
                int parseInt = Integer.parseInt(tvNameInitials.getText().toString()) + 1;
                StringBuilder sb = new StringBuilder();
                sb.append(parseInt);
                sb.append("");
                tvNameInitials.setText(sb.toString());
                return;
            }
            case 23: {
                int defaultValue = SendCommentCell.DEFAULT_VALUE;
                SendCommentCell sendCommentCell = (SendCommentCell) this.target;
                Function0<Unit> onSignClickListener = sendCommentCell.getArgOnSignClick$app_automation_appRelease();
                if (onSignClickListener != null) {
                    // Code 23: signing in is left to the cell's callback; with no callback the
                    // click does nothing.
                    onSignClickListener.invoke();
                }
                return;
            }
            case 24: {
                RatingDetailsFragment.Companion companion = RatingDetailsFragment.factory;
                RatingDetailsFragment fragment = (RatingDetailsFragment) this.target;
                // Code 24: the stepper's current step chooses what is saved: ordinal 0 the store
                // rating, 1 the shipping rating, 2 the product ratings; any other ordinal does
                // nothing.
                int ordinal = fragment.getBinding().stepper.getCurrentStep$app_automation_appRelease().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // The product adapter supplies the collected product rating payloads;
                            // a null payload means no products were rated.
                            ArrayList<JsonObject> productAdapter = fragment.getViewModel().getProductAdapter().getRatingsPayload();
                            if (productAdapter != null) {
                                Context context = it.getContext();
                                // Products are sent with 5, no feedback text, a 0.0 rating, the
                                // payloads and id 0.
                                fragment.loadRatings(5, context, "", 0.0f, productAdapter, 0L);
                            } else {
                                FragmentCallback callBack = fragment.callback;
                                if (callBack != null) {
                                    callBack.dispatch(FragmentFunctionType.ShowElmerioFailedToast, fragment.getLanguageWords().getMobileApp().getStrings().get("please_rate_products"));
                                }
                            }
                        }
                    } else {
                        // The shipping feedback is written into the order rating first, so the
                        // stored order reflects what is sent below.
                        OrderDetailsRating.Shipping shipping = null;
                        OrderDetailsRating ratings = fragment.getBinding().orderRating;
                        if (ratings != null) {
                            shipping = ratings.getShipping();
                        }
                        if (shipping != null) {
                            shipping.setFeedback(new OrderDetailsRating.Feedback(fragment.getBinding().shippingRating.etFeedback.getText().toString(),
                                    fragment.getBinding().shippingRating.ratingBar.getRating()));
                        }
                        Context context = it.getContext();
                        String feedback = fragment.getBinding().shippingRating.etFeedback.getText().toString();
                        float rating = fragment.getBinding().shippingRating.ratingBar.getRating();
                        // Without a shipping company id the rating is sent with company id 0.
                        long companyId = 0L;
                        OrderDetailsRating ratings2 = fragment.getBinding().orderRating;
                        if (ratings2 != null) {
                            OrderDetailsRating.Shipping shipping2 = ratings2.getShipping();
                            if (shipping2 != null) {
                                OrderDetailsRating.Company company = shipping2.getCompany();
                                if (company != null) {
                                    Long id = company.getId();
                                    if (id != null) {
                                        companyId = id;
                                    }
                                }
                            }
                        }
                        // Shipping is sent with 4, the typed feedback and stars, an empty product
                        // list and the company id.
                        fragment.loadRatings(4, context, feedback, rating, new ArrayList<>(), companyId);
                    }
                } else {
                    OrderDetailsRating.Store store = null;
                    OrderDetailsRating ratings3 = fragment.getBinding().orderRating;
                    if (ratings3 != null) {
                        store = ratings3.getStore();
                    }
                    if (store != null) {
                        // The store feedback and star rating are stored on the order rating before
                        // they are sent.
                        store.setFeedback(new OrderDetailsRating.Feedback(fragment.getBinding().storeRating.etFeedback.getText().toString(),
                                fragment.getBinding().storeRating.ratingBar.getRating()));
                    }
                    Context context = it.getContext();
                    // The store rating is sent with 3, the feedback text and stars, an empty
                    // product list and id 0.
                    fragment.loadRatings(3, context, fragment.getBinding().storeRating.etFeedback.getText().toString(),
                            fragment.getBinding().storeRating.ratingBar.getRating(), new ArrayList<>(), 0L);
                }
                return;
            }
            case 25:
                // Code 25: passes the activity and the clicked view to IntercomCarouselActivity.m.
                IntercomCarouselActivity.m((IntercomCarouselActivity) this.target, it);
                return;
            case 26:
                // Code 26: here the target is itself a Function0, passed with the view to
                // HelpCenterUiComponentsKt.a.
                HelpCenterUiComponentsKt.a((Function0) this.target, it);
                return;
            case 27:
                // Code 27: the target is a view binding rather than a screen, passed with the view
                // to IntercomArticleSearchActivity.m.
                IntercomArticleSearchActivity.m((IntercomActivityArticleSearchBinding) this.target, it);
                return;
            case 28:
                // Code 28: passes the view holder and the clicked view to
                // FullHelpCenterViewHolder.a.
                FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) this.target, it);
                return;
            default:
                // Any code not handled above lands here and is treated as an
                // ArticleSearchCardViewHolder target, so an unknown code with another target type
                // throws ClassCastException.
                ArticleSearchCardViewHolder.a((ArticleSearchCardViewHolder) this.target, it);
                return;
        }
    }
}
