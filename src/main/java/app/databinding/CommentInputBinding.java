/*
 * Binds a comment input row. It finds the avatar image, login text, send button, edit field and
 * main container by id and passes them to the base class. No values are bound, so the dirty flags
 * only record whether a first pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentInputBinding extends ProfileImageBinding {

    /**
     * Id-to-slot table used by mapBindings. Slot 0 is kept for the root layout, so the ids start
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.comment_edit, 4);
        sViewsWithIds.put(R.id.avatar_img, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }

    public CommentInputBinding(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 plus the six ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private CommentInputBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CircleImageView) bindings[5], (ElmerioTextView) bindings[6], (TextView) bindings[2], (ElmerioEditText) bindings[4], (ConstraintLayout) bindings[1]);
        View separator = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Narrows dirtyFlags from -1 to 1 and schedules the single pass that clears it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is applied here, so clearing the flags is the only thing that stops hasPendingBindings() from
        // reporting pending work.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so no change notice is accepted.
        return false;
    }
}
