/*
 * Binds a page screen with a web view, a comments list and a send-comment cell inside a
 * swipe-refresh root. The words object supplies the comments block's "title" for titleText and the
 * home block's "display_all" for bodyText. The view model supplies the comments adapter for the
 * recycler and a loading LiveData that drives the refresh indicator. Setters and the LiveData
 * observer mark dirty bits and request a rebind, and executeBindings() applies only the groups
 * whose mask matches the bits it took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mhatat.app.R;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import bindings.BindingAdapters;
import app.comments.CommentsAdapter;
import text.TextBindingAdapters;

/**
 * Dirty bits: 1 means the loading LiveData changed, 2 means words were set, 4 means the view model
 * was set, and 8 means invalidateAll() requested a full refresh.
 */
public final class PageViewBinding extends PageViewBindingBase {

    /**
     * Slots 5 to 7 are views found by id. Slots 0 to 4 are the root and the four bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.header_container, 6);
        sViewsWithIds.put(R.id.view_send_comment, 7);
    }

    public PageViewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private PageViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[4], (View) bindings[1], (SwipeRefreshLayout) bindings[0], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (SendCommentCell) bindings[7], (ElmerioWebVuw) bindings[5]);
        ConstraintLayout headerContainer = (ConstraintLayout) bindings[6];
        this.recycler.setTag(null);
        this.divider.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Boolean bool;
        boolean z;
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        PageViewViewModel pageViewViewModel = this.viewModel;
        CommentsAdapter commentsAdapter = null;
        // Mask 0xa (2 | 8) means words were set or a full refresh was requested. A loading-only
        // change (j = 1) gives 0xa & 1 = 0 and leaves both texts alone.
        if ((0xaL & j) != 0L) {
            LanguageWords.BlocksWords blocks = languageWords != null ? languageWords.getBlocks() : null;
            LanguageWords.ElmerioHashMap home = blocks != null ? blocks.getHome() : null;
            LanguageWords.ElmerioHashMap comments = blocks != null ? blocks.getComments() : null;
            str = home != null ? home.get("display_all") : null;
            str2 = comments != null ? comments.get("title") : null;
        } else {
            str = null;
            str2 = null;
        }
        // Mask 0xd (1 | 4 | 8) includes loading changes, because the refresh state must follow the
        // LiveData. The adapter fetch inside needs 0xc, so j = 1 reads the loading state but does
        // not fetch the adapter.
        if ((0xdL & j) != 0L) {
            LiveData<Boolean> liveData = pageViewViewModel != null ? pageViewViewModel.loadingState : null;
            // The LiveData is registered again under id 0 on every such pass, keeping the observer
            // on the current view model's LiveData and routing its changes to onFieldChange().
            updateLiveDataRegistration(0, liveData);
            bool = liveData != null ? (Boolean) liveData.getValue() : null;
            // A null view model, LiveData or value all show as not loading.
            z = bool != null ? bool : false;
            if ((0xcL & j) != 0L && pageViewViewModel != null) {
                commentsAdapter = pageViewViewModel.commentsMapper;
            }
        } else {
            z = false;
        }
        // Bound only when the view model was set or a full refresh was requested. With no view
        // model, null is bound.
        if ((0xcL & j) != 0L) {
            BindingAdapters.bindAdapter(this.recycler, commentsAdapter);
        }
        // The divider style depends on no variable, so only a full refresh applies it.
        if ((8L & j) != 0L) {
            BindingAdapters.setBackgroundStyle(this.divider, androidx.compose.ui.platform.b2_2.N(), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
        if ((0xdL & j) != 0L) {
            BindingAdapters.setLoading(this.refreshLayout, z);
        }
        if ((0xaL & j) != 0L) {
            TextBindingAdapters.setText(this.titleText, str2);
            TextBindingAdapters.setText(this.bodyText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Id 0 is the loading LiveData registered in executeBindings().
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        // Field id 0 is the whole-value change notice. Any other id is ignored.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes the next pass rerun only the 0xd group.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        // Listeners are notified first, then the pass that writes both texts is scheduled.
        requestRebind();
    }

    @Override
    public final void setViewModel(PageViewViewModel pageViewViewModel) {
        this.viewModel = pageViewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
