/*
 * Binds the product-details layout on top of DetailsBinding. Its constructor passes the title,
 * icon views, side containers, loading view and the view_notify_me_button binding up to
 * DetailsBinding. This class itself keeps only three containers plus the richListener variable.
 * Setters mark bits and request a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to includedBinding, a child binding held by DetailsBinding, so it is
 * refreshed, observed and flushed together with this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.databinding.DetailsBinding;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Binding of layout fragment_product_details. */
public class FragmentProductDetailsBinding extends DetailsBinding {
    /**
     * Eleven slots are used. The include sits directly under the root (index 0 in setIncludes) and
     * its binding lands in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include's binding takes slot 10, after the highest plain view slot of 9.
        sIncludes.setIncludes(0, new String[] {"view_notify_me_button"}, new int[] {10}, new int[] {R.layout.view_notify_me_button});
        sViewsWithIds.put(R.id.container_product_info, 1);
        sViewsWithIds.put(R.id.container_comments_offers, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.container_add_to_cart, 4);
        sViewsWithIds.put(R.id.left_container, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.right_container, 7);
        sViewsWithIds.put(R.id.text_icon, 8);
        sViewsWithIds.put(R.id.icon_view, 9);
    }

    public final FrameLayout containerProductInfo;
    public final FrameLayout containerCommentsOffers;
    public final LinearLayout containerAddToCart;
    public ProductDetailsFragment richListener;
    /**
     * Bit 1 is richListener, bit 2 is languageWords and bit 4 is invalidateAll. The value -1
     * starts with everything pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to DetailsBinding in the order its constructor takes them. The slot
        // numbers here must match sViewsWithIds: for example, title_view is 6 and icon_view is 9.
        super(bindingComponent, root, (ElmerioTextView) bindings[6], (ElmerioTextWithIconView) bindings[8], (ElmerioIcons) bindings[9], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLoadingView) bindings[3], (ViewNotifyMeButtonBinding) bindings[10]);
        this.containerProductInfo = (FrameLayout) bindings[1];
        this.containerCommentsOffers = (FrameLayout) bindings[2];
        this.containerAddToCart = (LinearLayout) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, parent, attachToParent);
    }

    public static FragmentProductDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Cascades the invalidation so the included layout also rebinds in full.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty child counts as pending here, so asking the parent reflects the whole tree.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setRichListener(ProductDetailsFragment richListener) {
        this.richListener = richListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setLanguageWords(LanguageWords languageWords) {
        // languageWords is not declared here, so this writes the field inherited from
        // DetailsBinding and flags bit 2.
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow this screen's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Flushes the child on every pass regardless of the bits. No value from richListener or
        // languageWords is applied to views here.
        includedBinding.executePendingBindings();
    }
}
