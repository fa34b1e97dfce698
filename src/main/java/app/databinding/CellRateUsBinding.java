/*
 * Binds the rate-us cell layout: a leading icon, a title, a rated label with an icon, and an end
 * icon, all found through the id table. It binds no variables, so its dirty flag only tracks
 * whether executeBindings has run since the last invalidation.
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

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Data binding of layout cell_rate_us. */
public class CellRateUsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 4; slot 0 is left for the root, so the first id starts at 1.
        sViewsWithIds.put(R.id.tv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_rated, 3);
        sViewsWithIds.put(R.id.tv_end_icon, 4);
    }

    public final ElmerioIcons tvIcon;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextWithIconView tvRated;
    public final ElmerioIcons tvEndIcon;
    private long mDirtyFlags = -1L;

    public CellRateUsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CellRateUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvIcon = (ElmerioIcons) bindings[1];
        this.tvTitle = (ElmerioTextView) bindings[2];
        // tvRated is a text-with-icon widget, unlike the plain text title, so the cast of slot 3
        // fails with a ClassCastException if the layout puts another type there.
        this.tvRated = (ElmerioTextWithIconView) bindings[3];
        this.tvEndIcon = (ElmerioIcons) bindings[4];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Calling invalidateAll last sets the flag to 1 and requests the first rebind once all
        // fields are assigned.
        invalidateAll();
    }

    public static CellRateUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellRateUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_rate_us, parent, attachToParent);
    }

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
