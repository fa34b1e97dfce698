/*
 * Binds bottom_sheet_fragment_order_options, which holds one RecyclerView found by mapBindings,
 * and carries a LanguageWords variable. setWords stores the words, marks bit 1 and requests a
 * rebind. executeBindings clears the bit without touching the list, so the words are reached
 * through getWords by whoever fills the recycler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.mhatat.app.R;

/** Data binding of layout bottom_sheet_fragment_order_options. */
public class OrderOptionsBottomSheetBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public final RecyclerView recycler;
    protected LanguageWords mWords;
    private long mDirtyFlags = -1L;

    public OrderOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the recycler id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OrderOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recycler = (RecyclerView) bindings[1];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static OrderOptionsBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderOptionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_order_options, parent, attachToParent);
    }

    /**
     * The field is written before the lock is taken, so only the dirty bit is guarded; a null
     * argument is stored like any other value.
     */
    public void setWords(LanguageWords words) {
        this.mWords = words;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getWords() {
        return mWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation and a words change share bit 1, so after either one
            // hasPendingBindings is true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
