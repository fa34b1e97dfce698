/*
 * Finds the minus icon, the count text and the plus icon under an existing root view and holds
 * them as final fields. bind is the only way to build one, and it fails with a
 * NullPointerException naming the first missing view id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmerio.widgets.ElmerioIcons;
import com.mhatat.app.R;

/**
 * A minus / count / plus counter inside a data-binding layout (image_picker in
 * view_gift_information, quantity_layout in view_info_product_option), bound from its root.
 */
public final class QuantityCounterBinding implements ViewBinding {
    public final View root;
    public final ElmerioIcons minus;
    public final TextView count;
    /** The count again, under the name the Java click handlers read. */
    public final TextView quantityText;
    public final ElmerioIcons plus;

    /**
     * Private, so every instance comes from bind with all three views already checked non-null.
     */
    private QuantityCounterBinding(View root, ElmerioIcons minus, TextView count, ElmerioIcons plus) {
        this.root = root;
        this.minus = minus;
        this.count = count;
        this.quantityText = count;
        this.plus = plus;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static QuantityCounterBinding bind(View root) {
        // id always holds the id looked up last, so when a lookup returns null the exception below
        // reports that view. Lookups stop at the first miss.
        int id = R.id.minus;
        ElmerioIcons minus = ViewBindings.findChildViewById(root, id);
        if (minus != null) {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(root, id);
            if (count != null) {
                id = R.id.plus;
                ElmerioIcons plus = ViewBindings.findChildViewById(root, id);
                if (plus != null) {
                    return new QuantityCounterBinding(root, minus, count, plus);
                }
            }
        }
        // Reached only when one of the three views is absent. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
