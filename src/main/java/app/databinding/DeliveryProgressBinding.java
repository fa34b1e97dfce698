/*
 * Wraps views of one progress block that have already been found. Nothing here looks up views,
 * inflates a layout or binds data, so each field is exactly the value the caller passed, nulls
 * included.
 */
package app.databinding;


import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Views of the cart's free-shipping progress block (view_delivery_progress in fragment_cart),
 * found by CartBinding.
 */
public final class DeliveryProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RoundCornerProgressBar progressBar;
    public final ElmerioTextView tvForFreeShipping;
    public final ElmerioTextView tvRemaining;

    /** kind is the merged-class selector that CartBinding passes; this holder has one kind. */
    public DeliveryProgressBinding(ConstraintLayout root, RoundCornerProgressBar progressBar,
            ElmerioTextView tvForFreeShipping, ElmerioTextView tvRemaining, int kind) {
        // The kind argument is not stored, so any value produces the same holder.
        this.root = root;
        this.progressBar = progressBar;
        this.tvForFreeShipping = tvForFreeShipping;
        this.tvRemaining = tvRemaining;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the public root field, so either one can be used to attach or
        // hide the whole block.
        return root;
    }
}
