/*
 * Holds the views of the layout_badge layout so callers reach the ribbon and the two texts without
 * repeated lookups. Both inflate overloads end in bind, which casts the root and finds each child
 * by id once; after that the binding only hands out the stored references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.CornerRibbonView;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** View binding of layout layout_badge (the badge over the product image of cell_resturant_product_info). */
public final class LayoutBadgeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CornerRibbonView cornerRibbon;
    public final ElmerioTextView tvBadge;
    public final ElmerioTextView tvLabel;

    private LayoutBadgeBinding(ConstraintLayout rootView, CornerRibbonView cornerRibbon, ElmerioTextView tvBadge, ElmerioTextView tvLabel) {
        this.rootView = rootView;
        this.cornerRibbon = cornerRibbon;
        this.tvBadge = tvBadge;
        this.tvLabel = tvLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters, with attach false, and is
     * added by hand when attachToParent is true; so a true flag needs a non-null parent or addView
     * throws.
     */
    public static LayoutBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ConstraintLayout makes the cast throw; an id missing from the tree
     * leaves that field null.
     */
    public static LayoutBadgeBinding bind(View rootView) {
        return new LayoutBadgeBinding((ConstraintLayout) rootView,
                (CornerRibbonView) rootView.findViewById(R.id.corner_ribbon),
                (ElmerioTextView) rootView.findViewById(R.id.tv_badge),
                (ElmerioTextView) rootView.findViewById(R.id.tv_label));
    }
}
