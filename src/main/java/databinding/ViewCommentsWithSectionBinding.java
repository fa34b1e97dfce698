/*
 * Binds view_comments_with_section: five views found by id, plus four public variables set through
 * setters. Each setter stores its value, ORs its own dirty bit under the instance lock and calls
 * requestRebind. executeBindings takes and clears the bits in one step. When the words bit or the
 * view model bit is set, it fills the section title and the view-all label from the language
 * blocks and gives the comments list the view model's event handler as its adapter. mData and
 * fragment are stored and flagged, but no view here reads them.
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
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.AppSetting.QuickCheckout;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_comments_with_section. */
public class ViewCommentsWithSectionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.section_title, 1);
        sViewsWithIds.put(R.id.view_all, 2);
        sViewsWithIds.put(R.id.comments_list, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.send_comment_cell, 5);
    }

    public final ElmerioTextView sectionTitle;
    public final ElmerioTextView viewAll;
    public final RecyclerView commentsList;
    public final ConstraintLoadingView loadingView;
    public final SendCommentCell sendCommentCell;
    public LanguageWords languageWords;
    public CommentsAndOffersViewModel viewModel;
    public QuickCheckout mData;
    public CommentsAndOffersFragment fragment;
    /**
     * Bit layout: 1 is languageWords, 2 is viewModel, 4 is mData, 8 is fragment and 16 is set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewCommentsWithSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewCommentsWithSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sectionTitle = (ElmerioTextView) bindings[1];
        this.viewAll = (ElmerioTextView) bindings[2];
        this.commentsList = (RecyclerView) bindings[3];
        this.loadingView = (ConstraintLoadingView) bindings[4];
        this.sendCommentCell = (SendCommentCell) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewCommentsWithSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCommentsWithSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_comments_with_section, parent, attachToParent);
    }

    public static ViewCommentsWithSectionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16 alone rather than adding to them.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits 4, 8 and 16, which executeBindings does
            // not act on.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        // The field is written before the bit is set under the lock, so executeBindings, which
        // reads the bits under the same lock, sees the new value.
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setViewModel(CommentsAndOffersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public void setMData(QuickCheckout mData) {
        this.mData = mData;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    public void setFragment(CommentsAndOffersFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 8L;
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
            // Copies and clears the bits in one locked step, so a setter called during the view
            // updates below sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 runs this block when languageWords or viewModel changed. For example, after only
        // setFragment the bits are 8, and 8 & 3 is 0, so no view is touched.
        if ((dirtyFlags & 3L) != 0L) {
            // Each lookup falls back to null when languageWords, getBlocks(), getComments() or
            // getHome() yields null, so the views get null text instead of a NullPointerException.
            LanguageWords.BlocksWords blocks = languageWords == null ? null : languageWords.getBlocks();
            LanguageWords.ElmerioHashMap comments = blocks == null ? null : blocks.getComments();
            LanguageWords.ElmerioHashMap home = blocks == null ? null : blocks.getHome();
            sectionTitle.setText(comments == null ? null : comments.get("title"));
            viewAll.setText(home == null ? null : home.get("display_all"));
            // A null viewModel leaves the list's current adapter in place instead of clearing it.
            if (viewModel != null) {
                commentsList.setAdapter(viewModel.getEventHandler());
            }
        }
    }
}
