/*
 * Holds the loyalty block's root layout and its three child views exactly as they were passed in.
 * getRoot returns that root, so the holder can stand wherever a ViewBinding is expected.
 */
package app.databinding;


import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the cart's loyalty points block (view_loyalty_point in fragment_cart), found by
 * CartBinding.
 */
public final class CartLoyaltyPointBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ElmerioTextView btnExchange;
    public final ElmerioIcons background;
    public final ElmerioTextView tvPoints;

    public CartLoyaltyPointBinding(ConstraintLayout root, ElmerioTextView btnExchange, ElmerioIcons background,
            ElmerioTextView tvPoints) {
        this.root = root;
        this.btnExchange = btnExchange;
        this.background = background;
        this.tvPoints = tvPoints;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
