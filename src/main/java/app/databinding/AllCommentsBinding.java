/*
 * Connects a comments screen to its view model. The swipe-refresh layout follows the view model's
 * loading LiveData, and the RecyclerView receives the view model's comments adapter. Setters and
 * LiveData callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings() later
 * takes and clears those bits under the same lock and updates only the views whose bits were set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mhatat.app.R;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;

import bindings.BindingAdapters;
import app.comments.CommentsAdapter;

/**
 * Dirty bits: 1 means the loading LiveData changed, 2 means the view model was set, 4 means invalidateAll()
 * requested a full refresh.
 */
public final class AllCommentsBinding extends AllCommentsBindingBase {

    public long dirtyFlags = -1L;

    public AllCommentsBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 3-slot array, matching the casts below: slot 0 is the root
        // container, 1 is the refresh layout and 2 is the recycler.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private AllCommentsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Boolean bool;
        boolean z;
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // during this pass stays for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllCommentsViewModel allCommentsViewModel = this.viewModel;
        CommentsAdapter commentsAdapter = null;
        // Mask 6 means the view model was set or a full refresh was requested. A loading-only
        // change (j = 1) gives 6 & 1 = 0, so the adapter is not rebound just because loading
        // toggled.
        if (((6L & j) != 0L) && allCommentsViewModel != null) {
            commentsAdapter = allCommentsViewModel.commentsCache;
        }
        if ((7L & j) != 0L) {
            LiveData<Boolean> liveData = allCommentsViewModel != null ? allCommentsViewModel.loadingState : null;
            // The LiveData is registered again under local id 0 on each such pass, so the observer
            // follows the current view model's LiveData and its changes reach onFieldChange() with
            // i = 0.
            updateLiveDataRegistration(0, liveData);
            bool = liveData != null ? (Boolean) liveData.getValue() : null;
            z = bool != null ? bool : false;
        } else {
            z = false;
        }
        if ((6L & j) != 0L) {
            BindingAdapters.bindAdapter(this.recycler, commentsAdapter);
        }
        if ((j & 7L) != 0L) {
            this.refreshLayout.setRefreshing(z);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the loading LiveData, is observed, and only its whole-value notice (i2
        // = 0) is accepted. Returning true schedules a pass that reruns just the mask-7 steps.
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(AllCommentsViewModel allCommentsViewModel) {
        this.viewModel = allCommentsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
