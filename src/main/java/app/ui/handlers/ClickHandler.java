/*
 * One click listener type serves many screens: the kind chosen at construction picks a branch of
 * onClick, which casts target and payload to that branch's types and then runs a callback stored
 * on the target, navigates, or opens a dialog or bottom sheet. Most callback branches return
 * silently when the target's callback field is null, so a click before the callback is set is
 * lost. Kinds outside 0 to 15 fall through to the help center article row handler. A kind that
 * does not match the objects passed in fails with a ClassCastException on the first cast.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.b2_2;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.mhatat.app.R;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AdModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.components.Brand;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.ProductModelForOptionSheet;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.Settings;
import com.elmerio.model.components.order.Order;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.timeInputView.DateView;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import app.checkout.address.BranchAddressCell;
import app.brands.BrandListAdapter;
import app.callbacks2.FragmentCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import images.ProductImagesView;
import app.product.details.InstallmentsAdapter;
import app.loyalty2.LoyaltyPointsAdapter;
import app.options.ProductOptionInfoView;
import app.orders.OrdersAdapter;
import app.rating.ProductRatingAdapter;
import app.home.sections.ProductSectionView;
import app.home.sections.ProductsSliderView;
import app.storage.AdsStorage;
import utils.AppUtils;

public final class ClickHandler
implements View.OnClickListener {
    /**
     * Selects the branch of onClick and must agree with the runtime types of target and payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NavController navController = (NavController)this.target;
                AppBarConfiguration configuration = (AppBarConfiguration)this.payload;
                // On a top-level destination with a drawer-like layout present, the click opens
                // that layout instead of navigating. The fallback listener runs only when
                // navigateUp() returns false. If no fallback listener is set, the click does nothing.
                NavigationUI.navigateUp(navController, configuration);
                return;
            }
            case 1: {
                LinearLayout linearLayout = (LinearLayout)this.target;
                AdModel adModel = (AdModel)this.payload;
                PaymentBottomSheetFragment.ArgsBuilder argsBuilder = PaymentBottomSheetFragment.ARGS_BUILDER;
                Context context = linearLayout.getContext();
                // The ad is recorded as closed only when the layout has a context, but the layout
                // is passed to b2_2.u either way.
                if (context != null) {
                    AdsStorage.companion.getInstance().markAdClosed(context, adModel);
                }
                b2_2.u(linearLayout, false, 3);
                return;
            }
            case 2: {
                SignInFragment signInFragment = (SignInFragment)this.target;
                String string2 = (String)this.payload;
                int code = SignInFragment.defaultCode;
                // The payload string is passed on unchanged as the social login argument.
                signInFragment.navigateToSocialLogin(string2);
                return;
            }
            case 3: {
                ProductSectionView productSectionView = (ProductSectionView)this.target;
                Settings settings = (Settings)this.payload;
                int mode = ProductSectionView.DEFAULT_MODE;
                Function2 function2 = productSectionView.argOnCategoryClick;
                // With no category callback set the click is ignored; otherwise the setting's
                // category id and type are passed in that order.
                if (function2 == null) return;
                function2.invoke(settings.getCategoryId(), settings.getType());
                return;
            }
            case 4: {
                ProductsSliderView productsSliderView = (ProductsSliderView)this.target;
                Settings settings = (Settings)this.payload;
                int mode = ProductsSliderView.DEFAULT_MODE;
                Function2 function2 = productsSliderView.argOnCategoryClick;
                // Same handling as kind 3, using the slider view's callback.
                if (function2 == null) return;
                function2.invoke(settings.getCategoryId(), settings.getType());
                return;
            }
            case 5: {
                BranchDetailsBottomSheetFragment branchDetailsBottomSheetFragment = (BranchDetailsBottomSheetFragment)this.target;
                BranchRestaurant.Contacts contacts = (BranchRestaurant.Contacts)this.payload;
                int state = BranchDetailsBottomSheetFragment.DEFAULT_STATE;
                FragmentCallback fragmentCallback = branchDetailsBottomSheetFragment.callback;
                if (fragmentCallback == null) return;
                // The WhatsApp number is appended as is to the fixed send address, so any spaces
                // or plus sign reach the URL unchanged; opening it is left to the callback.
                fragmentCallback.dispatch(FragmentFunctionType.OpenExternalURL, new StringBuilder("https://api.whatsapp.com/send?phone=").append(contacts.getWhatsapp()).toString());
                return;
            }
            case 6: {
                BranchAddressCell branchAddressCell = (BranchAddressCell)this.target;
                BranchRestaurant branchRestaurant = (BranchRestaurant)this.payload;
                int flags = BranchAddressCell.defaultFlags;
                Function1 function1 = branchAddressCell.onBranchDetailsClick;
                // Kinds 6 to 9 and 13 share one pattern: if the target's item callback is set, it
                // receives the payload object unchanged.
                if (function1 == null) return;
                function1.invoke(branchRestaurant);
                return;
            }
            case 7: {
                BrandListAdapter brandListAdapter = (BrandListAdapter)this.target;
                Brand brand = (Brand)this.payload;
                Function1 function1 = brandListAdapter.onBrandClick;
                if (function1 == null) return;
                function1.invoke(brand);
                return;
            }
            case 8: {
                LoyaltyPointsAdapter loyaltyPointsAdapter = (LoyaltyPointsAdapter)this.target;
                LoyaltyProgram.Point point = (LoyaltyProgram.Point)this.payload;
                int viewType = LoyaltyPointsAdapter.LoyaltyPointViewHolder.viewType;
                Function1 function1 = loyaltyPointsAdapter.getOnItemClick();
                if (function1 == null) return;
                function1.invoke(point);
                return;
            }
            case 9: {
                OrdersAdapter ordersAdapter = (OrdersAdapter)this.target;
                Order order = (Order)this.payload;
                Function1 function1 = ordersAdapter.onOrderClick;
                if (function1 == null) return;
                function1.invoke(order);
                return;
            }
            case 10: {
                ProductImagesView productImagesView = (ProductImagesView)this.target;
                ProductDetails.Image image = (ProductDetails.Image)this.payload;
                int position = ProductImagesView.DEFAULT_POSITION;
                Function2 function2 = productImagesView.onMediaClick;
                if (function2 == null) return;
                // A missing video URL becomes an empty string and a missing type defaults to
                // video, so the callback never gets null for either.
                String string3 = image.getVideoUrl();
                if (string3 == null) {
                    string3 = "";
                }
                ProductDetails.ImageType imageType = image.getType();
                if (imageType == null) {
                    imageType = ProductDetails.ImageType.video;
                }
                function2.invoke(string3, imageType);
                return;
            }
            case 11: {
                ProductOptionInfoView productOptionInfoView = (ProductOptionInfoView)this.target;
                ProductModelForOptionSheet productModelForOptionSheet = (ProductModelForOptionSheet)this.payload;
                int flag = ProductOptionInfoView.DEFAULT_FLAG;
                // The current quantity is read back from the text view, so non-numeric text throws
                // NumberFormatException here.
                int quantity = Integer.parseInt(productOptionInfoView.binding.quantityView.quantityText.getText().toString());
                Integer maxItemsPerUser = productModelForOptionSheet.getMaxItemsPerUser();
                // a limit of 0 means the quantity is not capped
                if (quantity >= (maxItemsPerUser != null ? maxItemsPerUser.intValue() : 99)) {
                    // Worked cases: a limit of 3 with 3 shown gives the toast and no change; with
                    // no limit set the cap is 99, so 99 shown also stops; a limit of 5 with 2
                    // shown sets 3 and reports 3.
                    Integer maxItems = productModelForOptionSheet.getMaxItemsPerUser();
                    if (maxItems == null || maxItems.intValue() != 0) {
                        Context context = productOptionInfoView.getContext();
                        AppUtils.showToast(context, AppUtils.getWord(productOptionInfoView.getLanguageWords().getMobileApp().getStrings(), "you_cant_increase_quantity"), 2);
                        return;
                    }
                }
                TextView quantityText = productOptionInfoView.binding.quantityView.quantityText;
                // The text is parsed again instead of reusing quantity, and the callback below
                // gets the value read back after the update.
                quantityText.setText(String.valueOf(Integer.parseInt(quantityText.getText().toString()) + 1));
                Function1 function1 = productOptionInfoView.onChangeQuantity;
                if (function1 == null) return;
                function1.invoke(Integer.parseInt(productOptionInfoView.binding.quantityView.quantityText.getText().toString()));
                return;
            }
            case 12: {
                String string4 = (String)this.target;
                ProductInfoFragment productInfoFragment = (ProductInfoFragment)this.payload;
                int value = ProductInfoFragment.DEFAULT_VALUE;
                WebViewBottomSheetFragment webViewBottomSheetFragment = new WebViewBottomSheetFragment();
                Bundle bundle = new Bundle();
                // The target string reaches the sheet under the html_body argument key; the sheet
                // is shown on the hosting activity's fragment manager with its class name as tag,
                // and requireActivity throws if the fragment is not attached.
                bundle.putString("html_body", string4);
                webViewBottomSheetFragment.setArguments(bundle);
                webViewBottomSheetFragment.show(productInfoFragment.requireActivity().getSupportFragmentManager(), WebViewBottomSheetFragment.class.getName());
                return;
            }
            case 13: {
                InstallmentsAdapter installmentsAdapter = (InstallmentsAdapter)this.target;
                ProductDetails.ServicesBlocks.Installment installment = (ProductDetails.ServicesBlocks.Installment)this.payload;
                int viewType = InstallmentsAdapter.InstallmentViewHolder.viewType;
                Function1 function1 = installmentsAdapter.getOnItemClickListener();
                if (function1 == null) return;
                function1.invoke(installment);
                return;
            }
            case 14: {
                ProductRatingAdapter productRatingAdapter = (ProductRatingAdapter)this.target;
                OrderDetailsRating.RatingProductModel ratingProductModel = (OrderDetailsRating.RatingProductModel)this.payload;
                int viewType = ProductRatingAdapter.ProductRatingViewHolder.viewType;
                // This kind does nothing on click; the adapter and rating model are only cast.
                return;
            }
            case 15: {
                Context context = (Context)this.target;
                DateView dateView = (DateView)this.payload;
                int index = DateView.DEFAULT_INDEX;
                try {
                    Calendar calendar = Calendar.getInstance();
                    // The dialog opens on today's year, month and day (Calendar fields 1, 2 and
                    // 5), and the DateView is the listener that receives the picked date.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, dateView, calendar.get(1), calendar.get(2), calendar.get(5));
                    // limit the picker to the option's range; without a start date, today is the minimum
                    ProductOption option = dateView.productOption;
                    String toDateTime = option == null ? null : option.getToDateTime();
                    if (toDateTime != null && toDateTime.length() != 0) {
                        Calendar maxCalendar = Calendar.getInstance();
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        ProductOption current = dateView.productOption;
                        // The stored text must match the year-month-day hour:minute:second pattern
                        // in the English locale; a mismatch throws ParseException and the dialog
                        // is never shown.
                        maxCalendar.setTime(format.parse(current == null ? null : current.getToDateTime()));
                        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
                    }
                    ProductOption fromOption = dateView.productOption;
                    String fromDateTime = fromOption == null ? null : fromOption.getFromDateTime();
                    if (fromDateTime != null && fromDateTime.length() != 0) {
                        Calendar minCalendar = Calendar.getInstance();
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        ProductOption current = dateView.productOption;
                        minCalendar.setTime(format.parse(current == null ? null : current.getFromDateTime()));
                        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
                    } else {
                        // Uses the time captured when the dialog was built, so today stays
                        // selectable while earlier days do not.
                        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    }
                    datePickerDialog.show();
                } catch (ParseException parseException) {
                    // The ParseException leaves unchanged and unchecked; the throw keyword only
                    // lets the compiler see that the branch ends, since sneakyThrow never returns.
                    throw sneakyThrow(parseException);
                }
                return;
            }
            default: 
        }
        // Reached only for kinds outside 0 to 15; the clicked view is passed on together with the
        // article row.
        ArticleViewHolder.a((ArticleViewHolder)this.target, (ArticleSectionRow.ArticleRow)this.payload, view);
    }

    /**
     * Argument order is target, payload, then kind.
     */
    public ClickHandler(Object object, Object object2, int kind) {
        this.kind = kind;
        this.target = object;
        this.payload = object2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original exception object is thrown as is with no wrapper.
        throw (T) thrown;
    }
}
