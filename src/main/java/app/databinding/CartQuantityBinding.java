/*
 * Holds already-found views of a quantity bar as public final fields; it finds nothing itself, so
 * whoever calls the constructor must pass each view, and getRoot hands back the layout given as
 * root. The same quantity TextView is stored under two field names, so a change through either one
 * reaches a single widget.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the quantity and add-to-cart bar (cart_total_view in
 * fragment_restaurant_product_options), found by CartOptionsBinding.
 */
public final class CartQuantityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ElmerioIcons btnIncrease;
    public final ConstraintLayout btnAddToCart;
    public final ElmerioIcons btnDecrease;
    public final Guideline totalLayout;
    public final ConstraintLayout quantityLayout;
    public final ElmerioAutoTextSizeView tvAddToCart;
    public final TextView quantityText;
    /** The quantity text again, under the name DispatchingClickListener reads. */
    public final TextView tvQuantity;
    public final ElmerioTextView tvTotal;

    /**
     * No argument is null-checked here: a null view leaves its field null, and the non-null
     * promise on getRoot holds only if the caller passes a real root.
     */
    public CartQuantityBinding(ConstraintLayout root, ElmerioIcons btnIncrease, ConstraintLayout btnAddToCart,
            ElmerioIcons btnDecrease, Guideline totalLayout, ConstraintLayout quantityLayout,
            ElmerioAutoTextSizeView tvAddToCart, TextView quantityText, ElmerioTextView tvTotal) {
        this.root = root;
        this.btnIncrease = btnIncrease;
        this.btnAddToCart = btnAddToCart;
        this.btnDecrease = btnDecrease;
        this.totalLayout = totalLayout;
        this.quantityLayout = quantityLayout;
        this.tvAddToCart = tvAddToCart;
        this.quantityText = quantityText;
        // Assigned from the same parameter as quantityText, so both fields always point at one
        // TextView, and text set through either one shows in the same place.
        this.tvQuantity = quantityText;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
