/*
 * Plain view binding, with no data-binding variables, for a product badge layout. bind looks up
 * required children of a root view. It either returns a binding that holds the root, the corner
 * ribbon, the badge text and the promotion title, or throws an exception naming the first missing
 * child.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.like.LikeButton;
import com.mhatat.app.R;
import com.elmerio.widgets.CornerRibbonView;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductBadgeBinding implements ViewBinding {
    public final ElmerioTextView badgeText;
    public final ConstraintLayout rootView;
    public final CornerRibbonView ribbonView;
    public final ElmerioAutoTextSizeView promotionTitle;

    public ProductBadgeBinding(ConstraintLayout rootView, CornerRibbonView ribbonView, ElmerioTextView badgeText, ElmerioAutoTextSizeView promotionTitle) {
        this.rootView = rootView;
        this.ribbonView = ribbonView;
        this.badgeText = badgeText;
        this.promotionTitle = promotionTitle;
    }

    public static ProductBadgeBinding bind(View rootView) {
        // id tracks the child currently being sought, so the exception names it. For example, if
        // btn_like and corner_ribbon_view are found but promotion_container is not, the message
        // names promotion_container.
        int id = R.id.btn_like;
        LikeButton likeButton = (LikeButton) ViewBindings.findChildViewById(rootView, R.id.btn_like);
        if (likeButton != null) {
            id = R.id.corner_ribbon_view;
            CornerRibbonView cornerRibbonView = (CornerRibbonView) ViewBindings.findChildViewById(rootView, R.id.corner_ribbon_view);
            if (cornerRibbonView != null) {
                id = R.id.promotion_container;
                // The like button and the promotion container must exist for bind to succeed, but
                // neither is kept in the binding.
                FrameLayout cc = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.promotion_container);
                if (cc != null) {
                    id = R.id.tv_badge;
                    ElmerioTextView badgeTextView = (ElmerioTextView) ViewBindings.findChildViewById(rootView, R.id.tv_badge);
                    if (badgeTextView != null) {
                        id = R.id.tv_promotion_title;
                        ElmerioAutoTextSizeView elmerioAutoTextSizeView = (ElmerioAutoTextSizeView) ViewBindings.findChildViewById(rootView, R.id.tv_promotion_title);
                        if (elmerioAutoTextSizeView != null) {
                            // The root is cast to ConstraintLayout, which fails with
                            // ClassCastException for any other root type.
                            return new ProductBadgeBinding((ConstraintLayout) rootView, cornerRibbonView, badgeTextView, elmerioAutoTextSizeView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
