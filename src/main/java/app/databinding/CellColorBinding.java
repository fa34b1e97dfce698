/*
 * Binds the color cell layout, giving a color swatch view, a name and a check image as fields. It
 * binds no data itself, so the caller sets the swatch, the name and the check image through the
 * fields; the dirty flag exists only to answer hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_color. */
public class CellColorBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_color, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_is_check, 3);
    }

    /**
     * Typed as a plain View, so only View methods such as background or visibility are available
     * without a cast.
     */
    public final View viewColor;
    public final ElmerioTextView tvName;
    public final ImageView ivIsCheck;
    private long mDirtyFlags = -1L;

    public CellColorBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4: the root at slot 0, then view_color, tv_name and iv_is_check at slots 1, 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewColor = (View) bindings[1];
        this.tvName = (ElmerioTextView) bindings[2];
        this.ivIsCheck = (ImageView) bindings[3];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, parent, attachToParent);
    }

    /**
     * Sets the flag back to its single bit, replacing any other bits, then asks the framework to
     * run executeBindings on its next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
