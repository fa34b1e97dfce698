/*
 * Concrete binding for the orders screen that pushes one value from the LanguageWords object, the
 * orders page's "placeholder" text, into the empty-state view. setWords and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes and clears those bits under the
 * lock. If either bit was set, it looks up the text and hands it to BindingAdapters.setEmptyText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.BindingAdapters;
import com.mhatat.app.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;

public final class OrdersFragmentBinding extends OrdersBindingBase {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_view, 2);
        sViewIds.put(R.id.swipe_refresh, 3);
        sViewIds.put(R.id.rv_orders, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared inside the lock. A setWords call made during the
            // rest of this method then queues a fresh pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        LanguageWords languageWords = ((OrdersBindingBase) this).words;
        String placeholder = null;
        // Bit 0 marks a changed words object, bit 1 a full invalidation
        long wordsDirtyFlags = dirtyFlags & 3L;
        if (wordsDirtyFlags != 0L) {
            LanguageWords.ElmerioHashMap others = null;
            // A null at any step from words to pages to orders leaves placeholder null, and
            // setEmptyText still runs with that null.
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : null;
            if (pages != null) {
                others = pages.getOrders();
            }
            if (others != null) {
                placeholder = others.get("placeholder");
            }
        }
        if (wordsDirtyFlags != 0L) {
            BindingAdapters.setEmptyText(((OrdersBindingBase) this).emptyStateView, placeholder);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls within the mask of 3 used in executeBindings, so the next pass reads the
            // placeholder again.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.OrdersBindingBase
    public final void setWords(LanguageWords words) {
        ((OrdersBindingBase) this).words = words;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 4 before the rebind is queued.
        notifyPropertyChanged(4);
        requestRebind();
    }

    public OrdersFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root at 0, the tagged empty-state view at 1, and the mapped ids at 2 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private OrdersFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] raw) {
        super(bindingComponent, view, (EmptyStateView) raw[1], (RecyclerView) raw[4], (SwipeRefreshLayout) raw[3], (TabView) raw[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) raw[0]).setTag(null);
        emptyStateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with 2 and queues the first bind, which sets the empty text.
        invalidateAll();
    }
}
