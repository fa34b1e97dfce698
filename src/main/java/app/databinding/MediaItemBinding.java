/*
 * Concrete binding for a media cell: an image, a play overlay icon and a 3D switch inside a
 * ConstraintLayout. The constructor maps four slots, passes slots 1 to 3 to the base in the base's
 * argument order, clears the root layout's tag and registers itself on the view. With no
 * variables, executeBindings only resets the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mhatat.app.R;
import com.elmerio.widgets.ElmerioIcons;

public final class MediaItemBinding extends MediaItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.iv_image, 1);
        viewIds.put(R.id.btn_play_overlay, 2);
        viewIds.put(R.id.switch_3d, 3);
    }

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,

            root,
            (ElmerioIcons) bindings[2],
            (ImageView) bindings[1],
            (Switch) bindings[3]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
