/*
 * One click listener type serves many screens: the kind chosen at construction decides how target
 * and payload are cast and which action a tap triggers. Most kinds forward the payload to a
 * nullable function field on the target and do nothing when that field is unset. Kind 0 turns an
 * ad tap into a navigation broadcast and closes the payment sheet, kind 8 validates the
 * quick-order form before submitting it, and kind 10 either shows size guides or fetches the
 * product. A listener built with objects that do not match its kind's casts fails with
 * ClassCastException only when clicked.
 */
package app.payment.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkout.address.BranchAddressCell;

import com.google.android.material.button.MaterialButton;
import com.mhatat.app.R;
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AdModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.OrderRating;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import databinding.DialogQuickOrderBinding;

import app.ui.product.ProductDetailsView;

import app.callbacks2.AnalyticsTracker;
import app.callbacks2.FragmentCallback;

import kotlin.Unit;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import prizes.PrizeAdapter;

import app.observers.ObserverCallback;

import products.ProductsAdapter;

import app.adapters.RatingAdapter;

import app.repo.requests.ProductRequest;

import app.search.SearchResultsAdapter;

import kotlin.jvm.functions.Function1;

import utils.AppUtils;

import video.VideoPreviewView;

import zendesk.support.request.RequestActivity;
import kotlin.jvm.functions.Function2;

/**
 * Click listener whose {@code kind} selects which action runs on the captured
 * {@code target} and {@code payload}.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0: target is the tapped ad and payload is the payment sheet showing it. A known
            // type name fills the broadcast, which is sent, and then the sheet is closed; a null
            // or unknown name returns with nothing sent and the sheet left open.
            case 0: {
                AdModel ad = (AdModel) target;
                PaymentBottomSheetFragment sheet = (PaymentBottomSheetFragment) payload;

                // Uses only an action string, so the broadcast reaches whichever receivers listen
                // for navigationEvents.
                Intent intent = new Intent("navigationEvents");
                AdModel.Type type = ad.getType();
                String name = null;
                if (type != null) {
                    String typeName = type.getName();
                    if (typeName != null) {
                        // The analytics event needs both a type and its name; the page logged is
                        // whatever was set on the ad, such as payment when WebNavigationTask shows
                        // it.
                        AnalyticsTracker.logClickAd(typeName, ad.getCurrentPage());
                    }
                }
                AdModel.Type secondType = ad.getType();
                if (secondType != null) {
                    name = secondType.getName();
                }
                if (name != null) {
                    switch (name) {
                        // The category id goes out as a String, while product and page put the id
                        // with its own type, so receivers must read each key with the matching
                        // getter.
                        case "category": {
                            intent.putExtra("actionName", "productsCategory");
                            intent.putExtra("item_id", String.valueOf(ad.getType().getId()));
                            break;
                        }
                        // Only dispatches the URL and adds no extras, yet still falls through to
                        // the broadcast and closeSheet below.
                        case "external_link": {
                            FragmentCallback callback = sheet.callback;
                            if (callback != null) {
                                callback.dispatch(FragmentFunctionType.OpenExternalURL, ad.getType().getUrl());
                            }
                            break;
                        }
                        case "offers": {
                            // The switch matched on the name, so item_id here is always the
                            // literal offers.
                            intent.putExtra("actionName", "productsCategory");
                            intent.putExtra("item_id", ad.getType().getName());
                            break;
                        }
                        case "product": {
                            intent.putExtra("actionName", "productDetails");
                            intent.putExtra("product_id", ad.getType().getId());
                            break;
                        }
                        case "page": {
                            intent.putExtra("actionName", "pageInfo");
                            intent.putExtra("page_id", ad.getType().getId());
                            break;
                        }
                        default: {
                            return;
                        }
                    }
                    // The broadcast needs an attached context, but the sheet is closed either way.
                    Context context = sheet.getContext();
                    if (context != null) {
                        context.sendBroadcast(intent);
                    }
                    sheet.closeSheet();
                    return;
                }
                return;
            }
            case 1: {
                // Kind 1: the payload string goes unchanged to navigateToSocialLogin on the
                // sign-in fragment.
                SignInFragment fragment = (SignInFragment) target;
                String google = (String) payload;

                fragment.navigateToSocialLogin(google);
                return;
            }
            case 2: {
                // Kind 2: the video id is handed to the view's start-playing function, if one is
                // set.
                VideoPreviewView owner = (VideoPreviewView) target;
                String videoId = (String) payload;

                Function1<String, Unit> startPlaying = owner.getArgVideoStartPlaying$app_automation_appRelease();
                if (startPlaying != null) {
                    startPlaying.invoke(videoId);
                }
                return;
            }
            case 3: {
                // Kind 3: builds a tel: URI from the contact's phone, for example phone 0500 gives
                // tel:0500, and dispatches it as an external URL through the sheet's callback.
                BaseBottomSheetFragment sheet =
                        (BranchDetailsBottomSheetFragment) target;
                BranchRestaurant.Contacts contact =
                        (BranchRestaurant.Contacts) payload;

                FragmentCallback callback = sheet.callback;
                if (callback != null) {
                    callback.dispatch(FragmentFunctionType.OpenExternalURL,
                            new StringBuilder("tel:").append(contact.getPhone()).toString());
                }
                return;
            }
            case 4: {
                // Kind 4: the icon only supplies a context for building the RequestActivity
                // intent; the menu fragment starts the activity.
                ElmerioIcons icon = (ElmerioIcons) target;
                Fragment menuFragment = (MenuFragment) payload;

                menuFragment.startActivity(RequestActivity.builder().intent(icon.getContext()));
                return;
            }
            case 5: {
                // Kind 5: passes the description text to the view's show-more function when one is
                // set.
                ProductDetailsView detailsView =
                        (ProductDetailsView) target;
                String html = (String) payload;

                Function1 listener = detailsView.onShowMoreDescription;
                if (listener != null) {
                    listener.invoke(html);
                }
                return;
            }
            case 6: {
                // Kind 6: passes the branch to the cell's options function when one is set.
                BranchAddressCell cell =
                        (BranchAddressCell) target;
                BranchRestaurant branch = (BranchRestaurant) payload;

                Function1 listener = cell.onOptionsClick;
                if (listener != null) {
                    listener.invoke(branch);
                }
                return;
            }
            case 7: {
                // Kind 7: passes the prize to the adapter's prize-click function when one is set.
                PrizeAdapter adapter = (PrizeAdapter) target;
                LoyaltyProgram.PrizeItem item =
                        (LoyaltyProgram.PrizeItem) payload;

                Function1 listener = adapter.onPrizeClick;
                if (listener != null) {
                    listener.invoke(item);
                }
                return;
            }
            case 8: {
                // Kind 8 checks in order: terms accepted, then email, then mobile and name, and
                // submits only when all pass; each failing step shows one toast and stops.
                QuickOrderDialog dialog = (QuickOrderDialog) target;
                ElmerioTextView textView = (ElmerioTextView) payload;

                if (((DialogQuickOrderBinding) dialog.getBinding()).cbTerms.isChecked()) {
                    if (!((DialogQuickOrderBinding) dialog.getBinding()).emailInput.validEmail) {
                        // An invalid email blocks the order only when checkout data says
                        // emailRequired equals 1; a missing checkout, data or flag, or any other
                        // value such as 0, lets it through.
                        AppSetting.QuickCheckout checkout = dialog.checkout;
                        boolean emailRequired = false;
                        if (checkout != null) {
                            AppSetting.Data data = checkout.getData();
                            if (data != null) {
                                Long isEmailRequired = data.getEmailRequired();
                                if (isEmailRequired != null && isEmailRequired.longValue() == 1) {
                                    emailRequired = true;
                                }
                            }
                        }
                        if (emailRequired) {
                            Context context = textView.getContext();
                            if (context != null) {
                                AppUtils.showToast(context, AppUtils.getWord(dialog.getLanguageWords().getMobileApp().getStrings(), "incorrect_email"), 2);
                            }
                            return;
                        }
                    }
                    // Needs a valid mobile and a non-empty name field; otherwise the
                    // incorrect_mobile toast is shown.
                    if (((DialogQuickOrderBinding) dialog.getBinding()).phoneInput.validMobile
                            && ((DialogQuickOrderBinding) dialog.getBinding()).tvUsername.getText().length() > 0) {
                        // The request carries a one-element list holding this dialog's productId.
                        ArrayList productIds = new ArrayList();
                        productIds.add(dialog.productId);
                        ProductRequest request = new ProductRequest();
                        String fullname = ((DialogQuickOrderBinding) dialog.getBinding()).tvUsername.getText().toString();
                        String email = ((DialogQuickOrderBinding) dialog.getBinding()).emailInput.getEtInput().getText().toString();
                        // The phone sent is the country key joined directly to the number, for
                        // example key 44 and number 5550100 give 445550100; the result is observed
                        // with the dialog's view lifecycle and handled by ObserverCallback kind
                        // 24.
                        request.makeRequest(16, 0L, null, 0, null, null, 0, null, null, ((DialogQuickOrderBinding) dialog.getBinding()).phoneInput.getCountryIso$app_automation_appRelease(), ((DialogQuickOrderBinding) dialog.getBinding()).phoneInput.getCountryKey$app_automation_appRelease() + ((DialogQuickOrderBinding) dialog.getBinding()).phoneInput.getMobileNo(), email, fullname, productIds, 0L, 0L).observe(
                                dialog.getViewLifecycleOwner(),
                                new ObserverCallback(dialog, 24));
                        return;
                    }
                    Context context = textView.getContext();
                    if (context != null) {
                        AppUtils.showToast(context, AppUtils.getWord(dialog.getLanguageWords().getMobileApp().getStrings(), "incorrect_mobile"), 2);
                        return;
                    }
                    return;
                }
                // Reached when the terms checkbox is unchecked; the email and mobile checks are
                // skipped.
                Context context2 = textView.getContext();
                if (context2 != null) {
                    String string = dialog.getString(R.string.please_accept_terms_and_condition);
                    AppUtils.showToast(context2, string, 2);
                    return;
                }
                return;
            }
            case 9: {
                // Kind 9: passes the product to the adapter's item-click function when one is set.
                ProductsAdapter owner =
                        (ProductsAdapter) target;
                Product product = (Product) payload;

                Function1 listener = owner.onItemClick;
                if (listener != null) {
                    listener.invoke(product);
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10: size guides come from the fragment's current product details, not from
                // the payload; when they are null or empty the payload's product is fetched with
                // code 19 instead.
                ProductInfoFragment infoFragment = (ProductInfoFragment) target;
                ProductDetails theProduct =
                        (ProductDetails) payload;

                ProductDetails productDetails = infoFragment.productDetails;
                Collection sizeGuidesList = null;
                if (productDetails != null) {
                    sizeGuidesList = productDetails.getSizeGuidesList();
                }
                if (sizeGuidesList == null || sizeGuidesList.isEmpty()) {
                    Long id = theProduct.getId();
                    // A null payload id throws NullPointerException here, before any fetch.
                    Objects.requireNonNull(id);
                    infoFragment.fetchProduct(19, id);
                    return;
                }
                ProductDetails sizeDetails = infoFragment.productDetails;
                // Re-reads the field, so the guides shown are those present at this moment.
                infoFragment.showSizeGuide(sizeDetails != null ? sizeDetails.getSizeGuidesList() : null);
                return;
            }
            case 11: {
                // Kind 11: passes the rating to the adapter's item-click function when one is set.
                RatingAdapter ratingAdapter =
                        (RatingAdapter) target;
                OrderRating rating = (OrderRating) payload;

                Function1 listener = ratingAdapter.onItemClick;
                if (listener != null) {
                    listener.invoke(rating);
                    return;
                }
                return;
            }
            case 12: {
                // Kind 12: calls the two-argument function with id and name; the id may be null,
                // but a null name throws NullPointerException before the call.
                SearchResultsAdapter searchAdapter =
                        (SearchResultsAdapter) target;
                Product product = (Product) payload;

                Function2 listener = searchAdapter.onItemClick;
                if (listener != null) {
                    Long id = product.getId();
                    String productName = product.getName();
                    Objects.requireNonNull(productName);
                    listener.invoke(id, productName);
                    return;
                }
                return;
            }
            // Every kind outside 0 to 12 casts target and payload as shown and passes them with
            // the tapped view to TeammateHelpKt.a.
            default: {
                TeammateHelpKt.a((ArticleViewState.TeamPresenceState) target, (MaterialButton) payload,
                        view);
                return;
            }
        }
    }

    /**
     * Arguments come as target, payload, kind, while the fields are assigned kind first; callers
     * must keep this order.
     */
    public TaggedClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
