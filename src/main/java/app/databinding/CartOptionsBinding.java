/*
 * Concrete binding for a cart-options layout: a card holding a linear layout, an included quantity
 * block, a loader container and an options RecyclerView. The constructor maps the view tree into
 * five slots, turns slot 2 into a CartQuantityBinding through bindQuantity, and passes it to the
 * base along with slots 3 and 4. It has no variables, so executeBindings only clears the dirty
 * state, which invalidateAll and hasPendingBindings share under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mhatat.app.R;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import androidx.viewbinding.ViewBindings;

public final class CartOptionsBinding extends CartOptionsBindingBase {

    /**
     * Maps view ids to slots of the array that mapBindings fills. Slots 0 and 1 are not listed
     * here; the constructor reads them directly and clears their tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.cart_total_view, 2);
        viewIds.put(R.id.loader_container, 3);
        viewIds.put(R.id.rv_options, 4);
    }

    public CartOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the slot array, one entry for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CartOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,

            root,
            CartOptionsBinding.bindQuantity(bindings[2]),
            (FrameLayout) bindings[3],
            (RecyclerView) bindings[4]
        );
        // invalidateAll replaces this value straight after with 1.
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the dataBinding id, which is how DataBindingUtil
        // finds it for this view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and requests a rebind, so a first pass is scheduled right
        // after construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so a pass only resets the flags, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    // Binds the included quantity layout; a missing required child view is reported by its resource name.
    private static CartQuantityBinding bindQuantity(Object object) {
        // A null slot yields a null quantity binding instead of an exception.
        if(object == null) {
            return null;
        }
        View view = (View)object;
        // id always names the child currently being looked up, so when a lookup fails the code
        // below reports exactly that view. For example, if btn_add and btn_add_cart exist but
        // btn_sub does not, id still holds btn_sub when control falls out of the nested ifs.
        int id = R.id.btn_add;
        ElmerioIcons addButton = (ElmerioIcons)ViewBindings.findChildViewById(view, R.id.btn_add);
        if(addButton != null) {
            id = R.id.btn_add_cart;
            ConstraintLayout addCartButton = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.btn_add_cart);
            if(addCartButton != null) {
                id = R.id.btn_sub;
                ElmerioIcons subButton = (ElmerioIcons)ViewBindings.findChildViewById(view, R.id.btn_sub);
                if(subButton != null) {
                    id = R.id.guide_line_33;
                    Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, R.id.guide_line_33);
                    if(guideline != null) {
                        id = R.id.quantity_view;
                        ConstraintLayout quantityView = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.quantity_view);
                        if(quantityView != null) {
                            id = R.id.tv_add_to_cart_title;
                            ElmerioAutoTextSizeView addToCartTitleView = (ElmerioAutoTextSizeView)ViewBindings.findChildViewById(view, R.id.tv_add_to_cart_title);
                            if(addToCartTitleView != null) {
                                id = R.id.tv_count;
                                TextView countView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_count);
                                if(countView != null) {
                                    id = R.id.tv_total;
                                    ElmerioTextView totalView = (ElmerioTextView)ViewBindings.findChildViewById(view, R.id.tv_total);
                                    if(totalView != null) {
                                        // This line is reached only when all eight children are
                                        // found; the included root itself is cast to
                                        // ConstraintLayout.
                                        return new CartQuantityBinding(((ConstraintLayout)view), addButton, addCartButton, subButton, guideline, quantityView, addToCartTitleView, countView, totalView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName throws its own not-found exception if the id is unknown, and
        // that exception replaces this message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
