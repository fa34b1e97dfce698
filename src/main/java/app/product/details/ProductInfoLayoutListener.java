/*
 * Collapses the product description once it has been laid out taller than a fixed threshold. On
 * every layout change of the observed view it compares the measured height with the pixel value
 * b2_2.i0 returns for 70. When the view is taller and the products settings enable the show-more
 * detail, it adjusts the views held in the fragment's description binding (wishlistHelper): the
 * show-more label, separator and overlay, the content container's height and the label's
 * background.
 */
package app.product.details;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.compose.ui.platform.b2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDescriptionProductDetailsBinding;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductInfoLayoutListener implements View.OnLayoutChangeListener {
    public final ProductInfoFragment fragment;

    public ProductInfoLayoutListener(ProductInfoFragment productInfoFragment) {
        this.fragment = productInfoFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean isEmpty;
        ProductInfoFragment productInfoFragment = this.fragment;
        int defaultValue = ProductInfoFragment.DEFAULT_VALUE;
        float height = (float) view.getHeight();
        // The b2_2.i0 result is already in pixels and is used as is.
        float collapsedHeight = b2_2.i0(view, 70.0f);
        // A height of 0 means the view has no size yet, so nothing changes; with a 210 px
        // threshold, heights 0 and 150 are ignored and 500 collapses.
        if (height == 0.0f) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        // This runs on every layout pass, so while the condition holds the same changes are
        // applied again each time.
        if (!isEmpty && height > collapsedHeight) {
            AppSetting appSetting = productInfoFragment.appSetting;
            View showMoreView = null;
            // A missing products settings block or a disabled show-more flag leaves the
            // description at full height.
            AppSetting.ProductsSettings products = appSetting.getProducts();
            if (products != null && products.getShowMoreDetail()) {
                ViewDescriptionProductDetailsBinding productDetailsBinding = productInfoFragment.wishlistHelper;
                // Each binding and view field is checked for null, so a missing one skips only its
                // own step.
                if (productDetailsBinding != null) {
                    ElmerioTextView elmerioTextView = productDetailsBinding.showMoreText;
                    if (elmerioTextView != null) {
                        b2_2.w0(elmerioTextView, false);
                    }
                }
                ViewDescriptionProductDetailsBinding productDetailsBinding2 = productInfoFragment.wishlistHelper;
                if (productDetailsBinding2 != null) {
                    View view2 = productDetailsBinding2.separator;
                    if (view2 != null) {
                        b2_2.w0(view2, false);
                    }
                }
                ViewDescriptionProductDetailsBinding productDetailsBinding3 = productInfoFragment.wishlistHelper;
                if (productDetailsBinding3 != null) {
                    ElmerioTextView elmerioTextView2 = productDetailsBinding3.showMoreText;
                    if (elmerioTextView2 != null) {
                        b2_2.V0(elmerioTextView2, 0);
                    }
                }
                ViewDescriptionProductDetailsBinding productDetailsBinding4 = productInfoFragment.wishlistHelper;
                if (productDetailsBinding4 != null) {
                    View view3 = productDetailsBinding4.overlay;
                    if (view3 != null) {
                        b2_2.w0(view3, false);
                    }
                }
                ViewDescriptionProductDetailsBinding productDetailsBinding5 = productInfoFragment.wishlistHelper;
                View contentContainer;
                if (productDetailsBinding5 != null) {
                    contentContainer = productDetailsBinding5.contentContainer;
                } else {
                    contentContainer = null;
                }
                if (contentContainer != null) {
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the container spans the full
                    // width and its height is the threshold cut to an int, e.g. 210.6 becomes 210;
                    // these new params replace the old ones, including any constraints they held.
                    contentContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) collapsedHeight));
                }
                ViewDescriptionProductDetailsBinding productDetailsBinding6 = productInfoFragment.wishlistHelper;
                if (productDetailsBinding6 != null) {
                    showMoreView = productDetailsBinding6.showMoreText;
                }
                if (showMoreView != null) {
                    int mainColor = b2_2.y();
                    GradientDrawable drawable = android.support.v4.media.b_2.d(0, 0, -1, b2_2.j0(view, 32.0f));
                    // A main colour of 0 is treated as unset, and the drawable is left as created.
                    if (mainColor != 0) {
                        drawable.setColor(ColorStateList.valueOf(mainColor));
                    }
                    showMoreView.setBackground(drawable);
                }
            }
        }
    }
}
