/*
 * Binds view_description_product_details, which mixes views found by id, the root and infoLayout,
 * and an included view_weight_and_size_table layout held as its own nested binding. Every
 * lifecycle call is forwarded to that nested binding: invalidateAll invalidates it,
 * hasPendingBindings also asks it, setLifecycleOwner passes the owner on and executeBindings runs
 * its pending bindings. The languageWords and product setters record dirty bits 1 and 2, while
 * executeBindings clears the bits without writing either value to a view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_description_product_details. */
public class ViewDescriptionProductDetailsBinding extends ViewDataBinding {
    /**
     * Describes the include: the view in slot 1 contains view_weight_and_size_table, whose binding
     * mapBindings stores in slot 5. The 13 matches the size of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"view_weight_and_size_table"}, new int[] {5}, new int[] {R.layout.view_weight_and_size_table});
        // Ids start at 2 and skip 5, because slot 0 is the root, slot 1 is infoLayout and slot 5
        // is the included binding, and none of these is found through this table.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_tags, 3);
        sViewsWithIds.put(R.id.rv_installments, 4);
        sViewsWithIds.put(R.id.description_layout, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.description_web_view, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.show_more_text, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.read_more, 12);
    }

    public final LinearLayout container;
    public final LinearLayout infoLayout;
    public final ElmerioTextView tvTitle;
    public final RecyclerView rvTags;
    public final RecyclerView rvInstallments;
    public final ViewWeightAndSizeTableBinding sizeWeightLayout;
    public final ConstraintLayout descriptionLayout;
    public final ConstraintLayout contentContainer;
    public final ElmerioWebVuw descriptionWebView;
    public final View overlay;
    public final ElmerioTextView showMoreText;
    public final View separator;
    public final ElmerioTextView readMore;
    public LanguageWords languageWords;
    public ProductDetails product;
    private long mDirtyFlags = -1L;

    public ViewDescriptionProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewDescriptionProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root itself, cast to LinearLayout, so the layout's root must be of that
        // type.
        this.container = (LinearLayout) bindings[0];
        this.infoLayout = (LinearLayout) bindings[1];
        this.tvTitle = (ElmerioTextView) bindings[2];
        this.rvTags = (RecyclerView) bindings[3];
        this.rvInstallments = (RecyclerView) bindings[4];
        // Slot 5 holds a binding object rather than a View, so it is cast to the included layout's
        // binding class.
        this.sizeWeightLayout = (ViewWeightAndSizeTableBinding) bindings[5];
        this.descriptionLayout = (ConstraintLayout) bindings[6];
        this.contentContainer = (ConstraintLayout) bindings[7];
        this.descriptionWebView = (ElmerioWebVuw) bindings[8];
        this.overlay = (View) bindings[9];
        this.showMoreText = (ElmerioTextView) bindings[10];
        this.separator = (View) bindings[11];
        this.readMore = (ElmerioTextView) bindings[12];
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewDescriptionProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDescriptionProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_description_product_details, parent, attachToParent);
    }

    public static ViewDescriptionProductDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4; the nested binding is invalidated separately on the next line.
            mDirtyFlags = 4L;
        }
        sizeWeightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here too, even when this
        // binding's own bits are 0.
        if (sizeWeightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setProduct(ProductDetails product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this binding.
        sizeWeightLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs even when dirtyFlags is 0, flushing the included layout's pending changes in the
        // same pass as the parent's.
        sizeWeightLayout.executePendingBindings();
    }
}
