/*
 * Fills in one of two stub-inflated panels, picked by the which value and the payload passed in.
 * Selector 0 expects a CommentsAndOffersFragment with an AppSetting.QuickCheckout payload and
 * builds the quick-checkout card: it picks colours from the configured theme, styles the container
 * and action button, and sets the title, subtitle and button text. Any other selector expects a
 * ProductInfoFragment with a ProductDetails payload, stores the new binding on the fragment and
 * sets the rating bar direction and prices. The casts run only on inflation, so a mismatched
 * fragment or payload fails with ClassCastException then, not in the constructor.
 */
package app.product.details;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.compose.ui.platform.b2_2;
import androidx.databinding.DataBindingUtil;

import app.click.ClickDispatcher;
import databinding.ViewProductInfoBinding;
import databinding.ViewQuickOrderBinding;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mhatat.app.R;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.Price;
import com.elmerio.model.singleton.AppSettingsHolder;
import com.elmerio.widgets.ElmerioTextView;

import drawables.DrawableUtils;
import androidx.core.content.ContextCompat;

public final class ProductInflateListener implements ViewStub.OnInflateListener {
    public final NewBaseFragment fragment;
    public final Object payload;
    public final int which;

    public ProductInflateListener(NewBaseFragment newBaseFragment, Object obj, int which) {
        this.which = which;
        this.fragment = newBaseFragment;
        this.payload = obj;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        switch (this.which) {
            case 0:
                CommentsAndOffersFragment commentsAndOffersFragment = (CommentsAndOffersFragment) this.fragment;
                AppSetting.QuickCheckout quickCheckout = (AppSetting.QuickCheckout) this.payload;
                int defaultIndex = CommentsAndOffersFragment.defaultIndex;
                // This binding is only local; unlike the product info case, it is not kept on the
                // fragment.
                ViewQuickOrderBinding quickCheckoutBinding = (ViewQuickOrderBinding) DataBindingUtil.bind(view);
                if (quickCheckoutBinding != null) {
                    // Defaults used by the two fixed themes: black text, black button and white
                    // button text.
                    int textColor = ContextCompat.getColor(commentsAndOffersFragment.requireContext(), R.color.black);
                    int buttonColor = ContextCompat.getColor(commentsAndOffersFragment.requireContext(), R.color.black);
                    int buttonTextColor = ContextCompat.getColor(commentsAndOffersFragment.requireContext(), R.color.white);
                    AppSetting.Data data;
                    AppSetting.Customize customize;
                    AppSetting.QuickCheckoutTheme color;
                    if (quickCheckout != null && (data = quickCheckout.getData()) != null && (customize = data.getCustomize()) != null) {
                        color = customize.getColor();
                    } else {
                        color = null;
                    }
                    // -1 when no checkout theme is configured
                    int themeIndex;
                    if (color == null) {
                        themeIndex = -1;
                    } else {
                        themeIndex = color.ordinal() + 1;
                    }
                    int backgroundColor;
                    // Theme index 1 (first constant) gives a light grey background and 2 (second)
                    // a white one, both keeping the black/white defaults; every other value,
                    // including -1, uses the colour from b2_2.y() as background and button text
                    // and the settings' text colour for text and button, so a missing customize
                    // block ends up with the settings colours.
                    if (themeIndex != 1) {
                        if (themeIndex != 2) {
                            backgroundColor = b2_2.y();
                            textColor = AppSettingsHolder.Companion.getInstance().getTextJokerColor$app_automation_appRelease();
                            buttonColor = textColor;
                            buttonTextColor = backgroundColor;
                        } else {
                            backgroundColor = ContextCompat.getColor(commentsAndOffersFragment.requireContext(), R.color.white);
                        }
                    } else {
                        backgroundColor = ContextCompat.getColor(commentsAndOffersFragment.requireContext(), R.color.gray_F3);
                    }
                    View container = quickCheckoutBinding.container;
                    GradientDrawable containerDrawable = android.support.v4.media.b_2.d(0, b2_2.i0(container, 1.0f), b2_2.C(container, R.color.light_border), b2_2.j0(container, 8.0f));
                    // A colour of 0 is treated as unset, so the drawable keeps the fill it was
                    // created with.
                    if (backgroundColor != 0) {
                        containerDrawable.setColor(ColorStateList.valueOf(backgroundColor));
                    }
                    container.setBackground(containerDrawable);
                    ElmerioTextView elmerioTextView = quickCheckoutBinding.actionButton;
                    elmerioTextView.setBackground(DrawableUtils.createRoundedDrawable(0, 0, b2_2.j0(elmerioTextView, 8.0f), buttonColor, 3));
                    elmerioTextView.setTextColor(buttonTextColor);
                    AppSetting.Data buttonData;
                    String buttonAlertPlaceholder;
                    // Title, subtitle and button text each repeat the null walk over quickCheckout
                    // and its data; any missing link sets null, which a TextView shows as empty
                    // text.
                    if (quickCheckout != null && (buttonData = quickCheckout.getData()) != null) {
                        buttonAlertPlaceholder = buttonData.getButtonAlertPlaceholder();
                    } else {
                        buttonAlertPlaceholder = null;
                    }
                    elmerioTextView.setText(buttonAlertPlaceholder);
                    // The click listener receives the fragment, the same payload and selector 10.
                    elmerioTextView.setOnClickListener(new ClickDispatcher(commentsAndOffersFragment, quickCheckout, 10));
                    TextView textView = quickCheckoutBinding.subtitleText;
                    textView.setTextColor(textColor);
                    AppSetting.Data subtitleData;
                    String subTitle;
                    if (quickCheckout != null && (subtitleData = quickCheckout.getData()) != null) {
                        subTitle = subtitleData.getSubTitle();
                    } else {
                        subTitle = null;
                    }
                    textView.setText(subTitle);
                    TextView textView2 = quickCheckoutBinding.titleText;
                    textView2.setTextColor(textColor);
                    AppSetting.Data titleData;
                    String title;
                    if (quickCheckout != null && (titleData = quickCheckout.getData()) != null) {
                        title = titleData.getTitle();
                    } else {
                        title = null;
                    }
                    textView2.setText(title);
                }
                return;
            default:
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) this.fragment;
                ProductDetails productDetails = (ProductDetails) this.payload;
                int defaultValue = ProductInfoFragment.DEFAULT_VALUE;
                // The binding is kept in the fragment's optionsHelper field, and each following
                // step re-reads and null-checks that field.
                productInfoFragment.optionsHelper = (ViewProductInfoBinding) DataBindingUtil.bind(view);
                ViewProductInfoBinding productInfoBinding = productInfoFragment.optionsHelper;
                if (productInfoBinding != null) {
                    productInfoBinding.setLifecycleOwner(productInfoFragment);
                }
                ViewProductInfoBinding productInfoBinding2 = productInfoFragment.optionsHelper;
                if (productInfoBinding2 != null) {
                    productInfoBinding2.setLanguageWords(productInfoFragment.getLanguageWords());
                }
                ViewProductInfoBinding productInfoBinding3 = productInfoFragment.optionsHelper;
                if (productInfoBinding3 != null) {
                    productInfoBinding3.setProduct(productDetails);
                }
                ViewProductInfoBinding productInfoBinding4 = productInfoFragment.optionsHelper;
                if (productInfoBinding4 != null) {
                    AppSetting.Supported currentLang = productInfoFragment.supported;
                    // Only an explicit TRUE from getRtl right-aligns the stars, while null or
                    // FALSE aligns them left; the fragment's supported value must be non-null
                    // here.
                    if (Boolean.TRUE.equals(currentLang.getRtl())) {
                        productInfoBinding4.ratingBar.setGravity(SimpleRatingBar.Gravity.Right);
                    } else {
                        productInfoBinding4.ratingBar.setGravity(SimpleRatingBar.Gravity.Left);
                    }
                    // Only an explicit FALSE takes the plain-price branch, while TRUE or null
                    // shows the struck-through regular price next to a red sale price;
                    // productDetails must not be null, since it is read without a check.
                    if (!Boolean.FALSE.equals(productDetails.getHasSpecialPrice())) {
                        TextView textView3 = productInfoBinding4.tvPreviousPrice;
                        // 16 is Paint.STRIKE_THRU_TEXT_FLAG, OR-ed in so the existing paint flags
                        // stay set.
                        textView3.setPaintFlags(textView3.getPaintFlags() | 16);
                        Price regularPrice2 = productDetails.getRegularPrice();
                        String previousPriceText;
                        // A missing price object sets null text, shown as empty.
                        if (regularPrice2 != null) {
                            previousPriceText = regularPrice2.formatWithCheck$app_automation_appRelease();
                        } else {
                            previousPriceText = null;
                        }
                        textView3.setText(previousPriceText);
                        b2_2.w0(textView3, false);
                        TextView textView4 = productInfoBinding4.tvPrice;
                        textView4.setTextColor(b2_2.C(textView4, R.color.red));
                        Price salePrice2 = productDetails.getSalePrice();
                        String salePriceText;
                        if (salePrice2 != null) {
                            salePriceText = salePrice2.formatWithCheck$app_automation_appRelease();
                        } else {
                            salePriceText = null;
                        }
                        textView4.setText(salePriceText);
                    } else {
                        ElmerioTextView elmerioTextView2 = productInfoBinding4.tvPreviousPrice;
                        b2_2.w0(elmerioTextView2, true);
                        TextView textView5 = productInfoBinding4.tvPrice;
                        Price regularPrice = productDetails.getRegularPrice();
                        String priceText = null;
                        if (regularPrice != null) {
                            priceText = regularPrice.formatWithCheck$app_automation_appRelease();
                        }
                        textView5.setText(priceText);
                        textView5.setTextColor(b2_2.N());
                    }
                }
                return;
        }
    }
}
