/*
 * Routes clicks from many unrelated views through one listener. Each instance stores a receiver, a
 * payload and an integer kind, and onClick switches on kind, casts both objects to the types that
 * branch expects and runs its action. The actions include ad navigation broadcasts, social
 * sign-in, dialing a branch phone, forwarding product, brand and favorite taps to optional
 * callbacks, availability-notify and cart requests from the product option sheet, resetting a gift
 * image, quick checkout, brand navigation, a time picker and three help-center handlers. Network
 * branches observe their request's result through an observer bound to a lifecycle owner. The
 * creator must pair each kind with matching receiver and payload types, or the cast fails with
 * ClassCastException when the view is clicked.
 */
package app.click;

import app.productdetails.callbacks.ProductOptionSheetHandler;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.b2_2;
import androidx.fragment.app.FragmentActivity;

import utils.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;
import com.mhatat.app.R;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AdModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.User;
import com.elmerio.model.components.Brand;
import com.elmerio.model.components.Favorite;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.ProductModelForOptionSheet;
import com.elmerio.model.components.order.Price;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.timeInputView.TimeView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextWithIconView;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;


import app.callbacks2.AnalyticsTracker;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.FragmentCallback;

import app.observers.ObserverCallback;

import kotlin.jvm.functions.Function1;

import databinding.DialogNotifiyMeBinding;

import app.repo.requests.CartRequests;
import app.repo.requests.ProductRequest;


import app.menu3.ResultObserver;
import app.ui.product.ProductCellView;
import app.brands.BrandGridAdapter;
import app.favorites.ui.FavoritesAdapter;
import ui.gifts.GiftPresenter;
import app.products.ProductClickHandler;
import app.analytics.AnalyticsBundleBuilder;
import app.options.RatingFeedbackFactory;
import app.observers.ObserverDispatcher;
import app.storage.UserProvider;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects which handler runs for the captured receiver and payload.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Second captured object, whose type depends on kind: for example a Product for kinds 4 and
     * 12, or the option sheet fragment for kind 8.
     */
    public final Object payload;
    /**
     * First captured object, usually the fragment, adapter or view holder that owns the handler;
     * for kinds 8, 9 and 13 it is a widget or Context instead, and the payload holds the owner.
     */
    public final Object receiver;

    /**
     * Only stores the three values; nothing checks that the object types suit kind, so a wrong
     * pairing surfaces only on the first click.
     */
    public ClickDispatcher(Object receiver, Object payload, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Picks the branch in onClick; 0 to 15 each have a case, and every other value runs the
     * default conversation handler.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Each branch returns on its own, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                // Delegates to the image view holder's static helper with the listener, the holder
                // and the clicked view.
                ImageViewHolder.a((OnImageClickListener) this.receiver, (ImageViewHolder) this.payload, view);
                return;
            case 1:
                AdModel adModel = (AdModel) this.receiver;
                MainActivity mainActivity = (MainActivity) this.payload;
                int mainActivityFlag = MainActivity.NO_FLAG;
                String name = null;
                String adTypeName;
                // These checks throw NullPointerException when the ad or activity is null, before
                // any analytics or navigation happens.
                Intrinsics.checkNotNullParameter(adModel, "$ad");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Receivers registered for this action read the actionName and id extras that the
                // switch below adds.
                Intent intent = new Intent("navigationEvents");
                AdModel.Type type = adModel.getType();
                // The click is logged whenever the type has a name, so even names that the switch
                // below rejects still produce an analytics event.
                if (type != null && (adTypeName = type.getName()) != null) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                    AnalyticsTracker.logClickAd(adTypeName, adModel.getCurrentPage());
                }
                AdModel.Type actionType = adModel.getType();
                if (actionType != null) {
                    name = actionType.getName();
                }
                // An ad with no type or no type name neither navigates nor broadcasts.
                if (name == null) {
                    return;
                }
                // For example, a type named "product" with id 42 broadcasts actionName
                // "productDetails" with product_id 42.
                switch (name) {
                    case "external_link":
                        // Opens the URL through the activity's dispatch; after the break the
                        // intent is still broadcast, carrying no extras in this case.
                        mainActivity.dispatch(FragmentFunctionType.OpenExternalURL, adModel.getType().getUrl());
                        break;
                    case "page":
                        intent.putExtra("actionName", "pageInfo");
                        intent.putExtra("page_id", adModel.getType().getId());
                        break;
                    case "product":
                        intent.putExtra("actionName", "productDetails");
                        intent.putExtra("product_id", adModel.getType().getId());
                        break;
                    // Offers put the type name itself, "offers", into item_id, while category
                    // below puts the numeric id as a string, e.g. id 7 becomes "7".
                    case "offers":
                        intent.putExtra("actionName", "productsCategory");
                        intent.putExtra("item_id", adModel.getType().getName());
                        break;
                    case "category":
                        intent.putExtra("actionName", "productsCategory");
                        intent.putExtra("item_id", String.valueOf(adModel.getType().getId()));
                        break;
                    // Unknown type names return here, before sendBroadcast, so no intent is sent.
                    default:
                        return;
                }
                mainActivity.sendBroadcast(intent);
                return;
            case 2:
                SignInFragment signInFragment = (SignInFragment) this.receiver;
                String facebook = (String) this.payload;
                int signInCode = SignInFragment.defaultCode;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                Intrinsics.checkNotNullParameter(facebook, "$facebook");
                // Hands the captured string unchanged to the fragment's social login navigation.
                signInFragment.navigateToSocialLogin(facebook);
                return;
            case 3:
                BranchDetailsBottomSheetFragment branchDetailsBottomSheetFragment = (BranchDetailsBottomSheetFragment) this.receiver;
                BranchRestaurant.Contacts contacts = (BranchRestaurant.Contacts) this.payload;
                int branchIndex = BranchDetailsBottomSheetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(branchDetailsBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(contacts, "$theContact");
                // The callback is optional; when it is null the tap does nothing.
                FragmentCallback fragmentCallback = branchDetailsBottomSheetFragment.callback;
                if (fragmentCallback != null) {
                    // Prefixes the contact's telephone with "tel:", e.g. "12345" becomes
                    // "tel:12345", and asks the host to open it as an external URL.
                    fragmentCallback.dispatch(FragmentFunctionType.OpenExternalURL, new StringBuilder("tel:").append(contacts.getTelephone()).toString());
                    return;
                }
                return;
            case 4:
                final ProductCellView productCellView = (ProductCellView) this.receiver;
                final Product product = (Product) this.payload;
                int cellViewType = ProductCellView.viewType;
                Intrinsics.checkNotNullParameter(productCellView, "this$0");
                Intrinsics.checkNotNullParameter(product, "$theProduct");
                // Visibility 8 is View.GONE: with the sold-out label hidden the product is passed
                // on, otherwise the callback gets null, so listeners must treat null as the
                // sold-out tap.
                if (productCellView.binding.tvSoldOut.getVisibility() == 8) {
                    Function1 callback = productCellView.onItemClick;
                    if (callback != null) {
                        callback.invoke(product);
                        return;
                    }
                    return;
                }
                Function1 clearCallback = productCellView.onItemClick;
                if (clearCallback != null) {
                    clearCallback.invoke(null);
                    return;
                }
                return;
            case 5:
                BrandGridAdapter brandGridAdapter = (BrandGridAdapter) this.receiver;
                Brand brand = (Brand) this.payload;
                Intrinsics.checkNotNullParameter(brandGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(brand, "$item");
                // With no brand callback set, brand taps are ignored.
                Function1 brandCallback = brandGridAdapter.onBrandClick;
                if (brandCallback != null) {
                    brandCallback.invoke(brand);
                    return;
                }
                return;
            case 6:
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) this.receiver;
                Favorite favorite = (Favorite) this.payload;
                Intrinsics.checkNotNullParameter(favoritesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(favorite, "$selectedItem");
                // Hands on the product wrapped by the favorite, not the favorite itself.
                Function1 favoriteCallback = favoritesAdapter.onProductClick;
                if (favoriteCallback != null) {
                    favoriteCallback.invoke(favorite.getProduct());
                    return;
                }
                return;
            case 7:
                NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = (NotifyMeBottomSheetFragment) this.receiver;
                ElmerioButtonView elmerioButtonView = (ElmerioButtonView) this.payload;
                int notifyFlag = NotifyMeBottomSheetFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notifyMeBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(elmerioButtonView, "$this_apply");
                // Email is validated before mobile, and each check fails only when the fragment
                // marks that field as required; only the first failure is shown as a toast with
                // text looked up by key in the localized strings, and no request goes out.
                if (!((DialogNotifiyMeBinding) notifyMeBottomSheetFragment.getBinding()).etEmail.validEmail && notifyMeBottomSheetFragment.isEmailRequired()) {
                    Context context = elmerioButtonView.getContext();
                    // Without a context the toast is skipped, but the method still returns without
                    // sending.
                    if (context != null) {
                        AppUtils.showToast(context, (String) ((HashMap) notifyMeBottomSheetFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"), 2);
                        return;
                    }
                    return;
                } else if (!((DialogNotifiyMeBinding) notifyMeBottomSheetFragment.getBinding()).authMobileInput.validMobile && notifyMeBottomSheetFragment.isMobileRequired()) {
                    Context context = elmerioButtonView.getContext();
                    if (context != null) {
                        AppUtils.showToast(context, (String) ((HashMap) notifyMeBottomSheetFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile"), 2);
                        return;
                    }
                    return;
                } else {
                    // The keyboard is hidden only when an activity is attached; the request below
                    // is sent either way.
                    FragmentActivity activity = notifyMeBottomSheetFragment.getActivity();
                    if (activity != null) {
                        AppUtils.hideKeyboard(activity);
                    }
                    // Product and option ids come from the fragment's value holders and are
                    // unboxed through Number to long.
                    long productId = ((Number) notifyMeBottomSheetFragment.productId.getValue()).longValue();
                    String countryIso = ((DialogNotifiyMeBinding) notifyMeBottomSheetFragment.getBinding()).authMobileInput.getCountryIso$app_automation_appRelease();
                    String mobileNo = ((DialogNotifiyMeBinding) notifyMeBottomSheetFragment.getBinding()).authMobileInput.getMobileNo();
                    String email = ((DialogNotifiyMeBinding) notifyMeBottomSheetFragment.getBinding()).etEmail.getEtInput().getText().toString();
                    long optionId = ((Number) notifyMeBottomSheetFragment.optionId.getValue()).longValue();
                    // Any null country code, mobile or email throws here, before the request is
                    // built.
                    Intrinsics.checkNotNullParameter(countryIso, "code");
                    Intrinsics.checkNotNullParameter(mobileNo, "mobile");
                    Intrinsics.checkNotNullParameter(email, "email");
                    // Sends request kind 14 with product id, option id, country ISO, mobile and
                    // email, passing null, zero or empty for the other arguments; the result goes
                    // to ObserverDispatcher selector 18 on this fragment while its view lifecycle
                    // is active.
                    new ProductRequest().makeRequest(14, productId, null, 0, null, null, 0, null, "", countryIso, mobileNo, email, null, null, 0L, optionId).observe(notifyMeBottomSheetFragment.getViewLifecycleOwner(), new ObserverDispatcher(notifyMeBottomSheetFragment, 18));
                    return;
                }
            case 8:
                ElmerioTextWithIconView elmerioTextWithIconView = (ElmerioTextWithIconView) this.receiver;
                ProductOptionBottomSheetFragment productOptionBottomSheetFragment = (ProductOptionBottomSheetFragment) this.payload;
                int optionInitialValue = ProductOptionBottomSheetFragment.initialValue;
                Intrinsics.checkNotNullParameter(elmerioTextWithIconView, "$this_apply");
                Intrinsics.checkNotNullParameter(productOptionBottomSheetFragment, "this$0");
                // The button's current title picks the mode: equal to the localized
                // "notify_availability" text means an availability request, otherwise the
                // add-to-cart flag chooses between adding and updating.
                if (Intrinsics.areEqual(elmerioTextWithIconView.getTitle$app_automation_appRelease(), ((HashMap) productOptionBottomSheetFragment.getLanguageWords().getPages().getProducts()).get("notify_availability"))) {
                    // When the user is already subscribed to the selected option the tap does
                    // nothing.
                    if (!productOptionBottomSheetFragment.isUserSubscribedToSku) {
                        Context requireContext = productOptionBottomSheetFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // A missing stored token counts as a guest; guests get a sheet to type
                        // contact details, while signed-in users submit straight from their stored
                        // profile.
                        boolean isGuest = AppUtils.getToken(requireContext) == null;
                        if (isGuest) {
                            NotifyMeBottomSheetFragment notifyMeSheet = new NotifyMeBottomSheetFragment();
                            Bundle bundle = new Bundle();
                            ProductDetails.Features features = productOptionBottomSheetFragment.getProductModel().getFeatures();
                            if (features != null) {
                                ProductDetails.AvailabilityNotify availabilityNotify = features.getAvailabilityNotify();
                                if (availabilityNotify != null) {
                                    Boolean email = availabilityNotify.getEmail();
                                    // An absent email flag means email is not required.
                                    bundle.putBoolean("email_is_required", email != null ? email.booleanValue() : false);
                                    Boolean mobile = availabilityNotify.getMobile();
                                    // Mobile is required if either the mobile or the sms flag is
                                    // true, e.g. mobile null with sms true gives true.
                                    boolean mobileRequired = mobile != null && mobile.booleanValue();
                                    if (!mobileRequired) {
                                        Boolean sms = availabilityNotify.getSms();
                                        mobileRequired = sms != null && sms.booleanValue();
                                    }
                                    bundle.putBoolean("mobile_is_required", mobileRequired);
                                }
                            }
                            Long id = productOptionBottomSheetFragment.getProductModel().getId();
                            // A product without an id is sent as 0.
                            bundle.putLong("product_id", id != null ? id.longValue() : 0L);
                            bundle.putLong("option_id", productOptionBottomSheetFragment.selectedSkuId);
                            notifyMeSheet.setArguments(bundle);
                            // Lets the option sheet react when the notify sheet is dismissed.
                            notifyMeSheet.onDismissCallback = new ProductOptionSheetHandler(productOptionBottomSheetFragment);
                            notifyMeSheet.show(productOptionBottomSheetFragment.getChildFragmentManager(), "NotifyMeInputDialog");
                            return;
                        }
                        UserProvider userSessionFactory = UserProvider.companion.getInstance();
                        Context userContext = productOptionBottomSheetFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(userContext, "requireContext()");
                        User user = userSessionFactory.getUser(userContext);
                        // The signed-in path needs a user, a phone and an email; if any is missing
                        // it ends without feedback.
                        if (user == null) {
                            return;
                        }
                        User.Mobile phone = user.getPhone();
                        String userEmail = user.getEmail();
                        if (phone == null || userEmail == null) {
                            return;
                        }
                        Number number = phone.getNumber();
                        // A phone with no number also ends without a request.
                        if (number != null) {
                            long mobileNumber = number.longValue();
                            Long id = productOptionBottomSheetFragment.getProductModel().getId();
                            long productId = id == null ? 0L : id.longValue();
                            String code = phone.getCode();
                            // Converts the stored dialing code to a region code through
                            // libphonenumber, e.g. "44" gives "GB"; a null code uses the fixed
                            // default 966, and a non-numeric code makes parseInt throw
                            // NumberFormatException.
                            String regionCode = String.valueOf(PhoneNumberUtil.createInstance(productOptionBottomSheetFragment.getContext()).getRegionCodeForCountryCode(code != null ? Integer.parseInt(code) : 966));
                            String mobile = String.valueOf(mobileNumber);
                            long skuId = productOptionBottomSheetFragment.selectedSkuId;
                            Intrinsics.checkNotNullParameter(mobile, "mobile");
                            // Same request kind 14 as the guest sheet sends, but with null where
                            // that path passes "", and the result goes to ObserverCallback
                            // selector 23.
                            new ProductRequest().makeRequest(14, productId, null, 0, null, null, 0, null, null, regionCode, mobile, userEmail, null, null, 0L, skuId).observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new ObserverCallback(productOptionBottomSheetFragment, 23));
                            return;
                        }
                        return;
                    }
                    return;
                } else if (((Boolean) productOptionBottomSheetFragment.isAddToCart.getValue()).booleanValue()) {
                    AnalyticsTracker cartTracker = AnalyticsTracker.instance;
                    ProductModelForOptionSheet productModel = productOptionBottomSheetFragment.getProductModel();
                    Intrinsics.checkNotNullParameter(productModel, "product");
                    // The add_to_cart event is logged before the context check, so it is recorded
                    // even when no cart request follows.
                    FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.analytics;
                    AnalyticsBundleBuilder params = new AnalyticsBundleBuilder();
                    String productName = productModel.getName();
                    if (productName != null) {
                        params.putString("item_name", productName);
                    }
                    // Price and currency are added only when present, so the event can carry just
                    // the item name or nothing at all.
                    Price regularPrice = productModel.getRegularPrice();
                    if (regularPrice != null) {
                        Number amount = regularPrice.getAmount();
                        if (amount != null) {
                            ((Bundle) params.bundle).putDouble("price", amount.doubleValue());
                        }
                    }
                    Price currencyPrice = productModel.getRegularPrice();
                    if (currencyPrice != null) {
                        String currency = currencyPrice.getCurrency();
                        if (currency != null) {
                            params.putString("currency", currency);
                        }
                    }
                    firebaseAnalytics.logEvent("add_to_cart", (Bundle) params.bundle);
                    Context context = productOptionBottomSheetFragment.getContext();
                    // A detached fragment has no context; the request is then skipped.
                    if (context == null) {
                        return;
                    }
                    CartRequests cartRequests = new CartRequests();
                    Long cartId = productOptionBottomSheetFragment.getCartId();
                    Long cartProductId = productOptionBottomSheetFragment.getProductModel().getId();
                    // Throws if the product has no id, unlike the notify path, which sends 0.
                    Intrinsics.checkNotNull(cartProductId);
                    // Request kind 8 takes the cart id, the product id, the quantity kept by the
                    // options adapter and the options picked from the visible option groups;
                    // ResultObserver gets both the context and the fragment.
                    cartRequests.makeRequest(8, cartId, cartProductId, productOptionBottomSheetFragment.optionsAdapter.quantity, 0L, "", "", null, RatingFeedbackFactory.getSelectedOptions(productOptionBottomSheetFragment.visibleOptions), false, "", false).observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new ResultObserver(context, productOptionBottomSheetFragment));
                    return;
                } else {
                    // Null notes are sent as an empty string.
                    String notes = productOptionBottomSheetFragment.getProductModel().getNotes();
                    if (notes == null) {
                        notes = "";
                    }
                    int quantity = productOptionBottomSheetFragment.optionsAdapter.quantity;
                    Long id = productOptionBottomSheetFragment.getProductModel().getId();
                    Intrinsics.checkNotNull(id);
                    long productId = id.longValue();
                    ArrayList<SelectedOption> selectedOptions = RatingFeedbackFactory.getSelectedOptions(productOptionBottomSheetFragment.visibleOptions);
                    // Request kind 5 sends 0 in the third position and the product id in the
                    // fifth, unlike the add call; CallbackDispatcher selector 18 on this fragment
                    // handles the result.
                    new CartRequests().makeRequest(5, productOptionBottomSheetFragment.getCartId(), 0L, quantity, productId, notes, "", null, selectedOptions, false, "", false).observe(productOptionBottomSheetFragment.getViewLifecycleOwner(), new CallbackDispatcher(productOptionBottomSheetFragment, 18));
                    return;
                }
            case 9:
                ElmerioIcons elmerioIcons = (ElmerioIcons) this.receiver;
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) this.payload;
                int giftIndex = SendAsGiftBottomSheetFragment.initialIndex;
                Intrinsics.checkNotNullParameter(elmerioIcons, "$this_apply");
                Intrinsics.checkNotNullParameter(sendAsGiftBottomSheetFragment, "this$0");
                b2_2.w0(elmerioIcons, true);
                ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).imageUrl.postValue(null);
                GiftPresenter giftPresenter = sendAsGiftBottomSheetFragment.giftImageAdapter.presenter;
                // Without a presenter on the image adapter, the selection flag is left as it is.
                if (giftPresenter == null) {
                    return;
                }
                giftPresenter.setImageSelected(false);
                return;
            case 10:
                CommentsAndOffersFragment commentsAndOffersFragment = (CommentsAndOffersFragment) this.receiver;
                AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) this.payload;
                int commentsIndex = CommentsAndOffersFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(commentsAndOffersFragment, "this$0");
                // With no token, a quick order dialog opens for this product using the quick
                // checkout settings; otherwise request kind 16 is sent with a one-element list
                // holding the product id.
                if (AppUtils.isTokenMissing()) {
                    new QuickOrderDialog(commentsAndOffersFragment.getProductId(), quickCheckout).show(commentsAndOffersFragment.getChildFragmentManager(), "QuickOrderDialog");
                    return;
                }
                ArrayList productIds = new ArrayList();
                productIds.add(Long.valueOf(commentsAndOffersFragment.getProductId()));
                // Observed with the fragment itself as lifecycle owner rather than its view's, and
                // handled by ResultObserver mode 2 with the quick checkout settings.
                new ProductRequest().makeRequest(16, 0L, null, 0, null, null, 0, null, null, null, null, null, null, productIds, 0L, 0L).observe(commentsAndOffersFragment, new ResultObserver(commentsAndOffersFragment, quickCheckout, 2));
                return;
            case 11:
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) this.receiver;
                ProductDetails productDetails = (ProductDetails) this.payload;
                int infoValue = ProductInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(productDetails, "$theProduct");
                Brand productBrand = productDetails.getBrand();
                // The title falls back to "" only when the brand has no name, because a missing
                // brand makes the checkNotNull below throw.
                String title = productBrand != null ? productBrand.getName() : null;
                if (title == null) {
                    title = "";
                }
                Brand selectedBrand = productDetails.getBrand();
                Intrinsics.checkNotNull(selectedBrand);
                Bundle bundle = new Bundle();
                bundle.putString("the_title", title);
                // The brand object goes into the bundle as Serializable beside its title for the
                // brand details screen.
                bundle.putSerializable("brand", selectedBrand);
                AppUtils.navigateToBrandDetails(productInfoFragment, bundle);
                return;
            case 12:
                ProductClickHandler productClickHandler = (ProductClickHandler) this.receiver;
                Product selectedProduct = (Product) this.payload;
                Intrinsics.checkNotNullParameter(productClickHandler, "this$0");
                Intrinsics.checkNotNullParameter(selectedProduct, "$selectedItem");
                // An unset callback makes the tap a no-op.
                Function1 productCallback = productClickHandler.callback;
                if (productCallback != null) {
                    productCallback.invoke(selectedProduct);
                    return;
                }
                return;
            case 13:
                Context dialogContext = (Context) this.receiver;
                TimeView timeView = (TimeView) this.payload;
                int timeIndex = TimeView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialogContext, "$context");
                Intrinsics.checkNotNullParameter(timeView, "this$0");
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the picker opens at the
                // current time; false selects 12-hour display, and the TimeView receives the
                // chosen time as the listener.
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                new TimePickerDialog(dialogContext, R.style.DialogTheme, timeView, hour, minute, false).show();
                return;
            case 14:
                // Delegates to the collection view holder's static helper with the holder, the row
                // and the clicked view.
                CollectionViewHolder.a((CollectionViewHolder) this.receiver, (CollectionListRow.CollectionRow) this.payload, view);
                return;
            case 15:
                // Delegates to the search result view holder's static helper with the adapter, the
                // article row and the clicked view.
                SearchResultAdapter.SearchResultViewHolder.a((SearchResultAdapter) this.receiver, (ArticleSearchResultRow.ArticleResultRow) this.payload, view);
                return;
            default:
                // Reached for every kind not listed above, including any value over 15 or below 0.
                ConversationHistoryViewHolder.a((ConversationHistoryViewHolder) this.receiver, (Conversation) this.payload, view);
                return;
        }
    }
}
