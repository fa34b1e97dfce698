/*
 * Binds the notifications screen's refresh layout, list, empty-state view and login button, and
 * connects the list to a NotificationsViewModel. Setting the view model or invalidating marks bits
 * and asks for a rebind. executeBindings, run later, swaps out the bits under the lock. When one
 * of them is set and the view model is present, it gives rvNotifications the model's adapter. The
 * other three views are only exposed as fields for the caller to drive.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout fragment_notifications. */
public class FragmentNotificationsBinding extends ViewDataBinding {
    /**
     * The ids map to slots 1 to 4, matching the five-slot array passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_notifications, 2);
        sViewsWithIds.put(R.id.notification_empty_state, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
    }

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvNotifications;
    public final EmptyStateView notificationEmptyState;
    public final ElmerioTextView btnLogin;
    public NotificationsViewModel viewModel;
    /**
     * Bit 1 means viewModel was replaced and bit 2 means invalidateAll ran. All bits are set
     * initially.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.rvNotifications = (RecyclerView) bindings[2];
        this.notificationEmptyState = (EmptyStateView) bindings[3];
        this.btnLogin = (ElmerioTextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty, so the first executePendingBindings applies the adapter if a
        // view model has been set by then.
        invalidateAll();
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, parent, attachToParent);
    }

    public static FragmentNotificationsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, inside the mask 3, so a full invalidation re-attaches the adapter on the
            // next pass.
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

    public void setViewModel(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending invalidation bit, so a later pass still sees both.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared before any view work. A setter that runs during the adapter
            // call therefore leaves a fresh bit and triggers another pass.
            mDirtyFlags = 0L;
        }
        // Example: setViewModel after construction gives flags 3 (or 1 once the initial pass has
        // run), and either & 3 is non-zero. A null viewModel skips the call, leaving
        // rvNotifications with whatever adapter it had.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            // getAdapter is called again on each qualifying pass, so the list shows whatever
            // adapter the model returns at that moment.
            rvNotifications.setAdapter(viewModel.getAdapter());
        }
    }
}
