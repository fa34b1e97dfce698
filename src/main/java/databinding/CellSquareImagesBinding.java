/*
 * Binds a square image cell that is a CardView root holding a container, an image, a frame and a
 * title. The four child views come by id from slots 1 to 4 of a five-slot mapBindings array, and
 * the root comes from slot 0. All five go to the CardItemBinding superclass. Its own dirty flag is
 * set by invalidateAll and onFieldChange and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.CardItemBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;

/** Data binding of layout cell_square_images. */
public class CellSquareImagesBinding extends CardItemBinding {
    /**
     * The root is not listed here: it fills slot 0 of the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.frame_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CellSquareImagesBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CellSquareImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: frame is slot 3, the root is slot 0,
        // container is 1, image is 2 and title is 4. Slot 0 is cast to CardView, so the layout's
        // root must be a CardView or construction fails.
        super(bindingComponent, root, (FrameLayout) bindings[3], (CardView) bindings[0], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[4]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
