/*
 * Binds the comments-and-offers fragment layout: three ViewStubs wrapped in ViewStubProxy and a
 * RecyclerView. Its only variable is a view model. The setter marks bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and installs the model's
 * comments adapter only when the model was set since the last pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.mhatat.app.R;

/** Binding of layout fragment_comments_and_offers. */
public class FragmentCommentsAndOffersBinding extends ViewDataBinding {
    /**
     * Maps the three stubs and the list to slots 1 to 4; the private constructor wraps slots 1 to
     * 3 as stubs and casts slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.quick_checkout_stub, 1);
        sViewsWithIds.put(R.id.checkout_stub, 2);
        sViewsWithIds.put(R.id.send_comment_stub, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public final ViewStubProxy quickCheckoutStub;
    public final ViewStubProxy checkoutStub;
    public final ViewStubProxy sendCommentStub;
    public final RecyclerView recyclerView;
    protected CommentsAndOffersViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentCommentsAndOffersBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 to 4; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCommentsAndOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each raw ViewStub is wrapped so callers can reach the stub before it is inflated and the
        // inflated view after it.
        this.quickCheckoutStub = new ViewStubProxy((ViewStub) bindings[1]);
        this.checkoutStub = new ViewStubProxy((ViewStub) bindings[2]);
        this.sendCommentStub = new ViewStubProxy((ViewStub) bindings[3]);
        this.recyclerView = (RecyclerView) bindings[4];
        // Linking each proxy to this binding lets the proxy bind its inflated content using this
        // binding's component.
        this.quickCheckoutStub.setContainingBinding(this);
        this.checkoutStub.setContainingBinding(this);
        this.sendCommentStub.setContainingBinding(this);
        // Stores this binding under R.id.dataBinding for lookups by view; an existing root tag is
        // not cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentCommentsAndOffersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCommentsAndOffersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_comments_and_offers, parent, attachToParent);
    }

    public static FragmentCommentsAndOffersBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full invalidation, but executeBindings acts only on bit 1, so this alone
            // does not reset the adapter.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(CommentsAndOffersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is the only bit executeBindings acts on; for example, the constructor leaves
            // 2, this makes it 3, and 3 & 1 is non-zero, so the adapter is set.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public CommentsAndOffersViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means a setViewModel call
            // during the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Needs both a fresh bit 1 and a non-null model; if the model is null, the list keeps
        // whatever adapter it already had.
        if ((dirtyFlags & 1L) != 0L && mViewModel != null) {
            recyclerView.setAdapter(mViewModel.getCommentsAdapter());
        }
    }
}
