/*
 * Binds the authentication screen's layout to three view fields and has no bound variables, so its
 * only state is one dirty flag. The public constructor has mapBindings walk the inflated tree and
 * put each view whose id is listed in sViewsWithIds into a four-slot array. The private
 * constructor then casts slots 1 to 3 into the fields. invalidateAll and onFieldChange mark the
 * flag and ask for a rebind, and executeBindings later only resets it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout activity_authentication. */
public class AuthenticationBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array mapBindings returns. Slot 0 is not assigned here,
     * so the slots run from 1, and the size passed to mapBindings must stay one larger than the
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_app, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
    }

    public final FrameLayout backgroundApp;
    public final Toolbar toolbar;
    public final ElmerioTextView txtTitle;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 1. It is
     * only read or written inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public AuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so no change listeners
        // are registered for it.
        super(bindingComponent, root, 0);
        this.backgroundApp = (FrameLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.txtTitle = (ElmerioTextView) bindings[3];
        // Clears the root's plain tag first, then stores this binding under the keyed dataBinding
        // tag, which is a separate slot, so that DataBindingUtil.getBinding on the root returns
        // this object.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static AuthenticationBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back detached, and LayoutInflater does not turn its
        // layout_ attributes into layout params.
        return inflate(inflater, null, false);
    }

    public static AuthenticationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_authentication, parent, attachToParent);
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
