/*
 * Runs the listener over the root once a fragment has been set on the superclass fields. A single
 * bound flag replaces the usual dirty mask. invalidateAll clears it, and hasPendingBindings
 * reports work only while it is clear and a fragment is set. executeBindings sets it before the
 * listener runs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.product.details.ProductInflateListener;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/**
 * Binding of layout view_quick_order, the quick-checkout block that CommentsAndOffersFragment binds
 * as its section binding and hands the settings (mData) and itself (fragment); ProductInflateListener
 * #0 fills it from them.
 */
public class ViewQuickOrderBinding extends ViewCommentsWithSectionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }

    public final LinearLayout container;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView actionButton;

    /**
     * False means the listener has not run since the last invalidation.
     */
    private boolean bound;

    public ViewQuickOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // mapBindings stops at a root whose dataBinding tag already holds a binding. Any tag set
        // during the superclass constructor is therefore cleared before the views are looked up
        // and restored afterwards.
        root.setTag(R.id.dataBinding, null);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // The container is the root itself rather than a looked-up slot, so the layout's root must
        // be a LinearLayout.
        this.container = (LinearLayout) root;
        this.titleText = (ElmerioTextView) bindings[1];
        this.subtitleText = (ElmerioTextView) bindings[2];
        this.actionButton = (ElmerioTextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewQuickOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewQuickOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_quick_order, parent, attachToParent);
    }

    public static ViewQuickOrderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        bound = false;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction bound is false but fragment is null, so this is false.
        // Once a fragment is set and a rebind runs, executeBindings sets bound and this stays
        // false until invalidateAll.
        return !bound && fragment != null;
    }

    @Override
    protected void executeBindings() {
        // Set before the listener runs, so it stays set even if the listener throws. A rebind
        // requested from inside the listener also finds nothing pending unless invalidateAll
        // clears the flag.
        bound = true;
        new ProductInflateListener(fragment, mData, 0).onInflate(null, getRoot());
    }
}
