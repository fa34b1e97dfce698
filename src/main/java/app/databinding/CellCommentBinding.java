/*
 * Binds the comment cell layout and is the only cell here with variables. setComment and
 * setLanguage store an object, mark the binding dirty and request a rebind; executeBindings then
 * copies the comment's name, text and date into three labels. Only the rating bar comes from the
 * id table. The three labels come from slots tagged in the layout itself, and those tags are
 * cleared once read. Both setters share one dirty bit, so either one triggers a full rebind.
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

import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.Comment;
import com.elmerio.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mhatat.app.R;

/** Data binding of layout cell_comment. */
public class CellCommentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the rating bar is listed; slots 1, 3 and 4 are filled by mapBindings from tags on
        // the views themselves, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.rating_bar, 2);
    }

    public final ElmerioTextView tvName;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView tvComment;
    public final ElmerioTextView tvDate;
    protected Comment mComment;
    protected LanguageWords mLanguage;
    private long mDirtyFlags = -1L;

    public CellCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CellCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (ElmerioTextView) bindings[1];
        this.ratingBar = (SimpleRatingBar) bindings[2];
        this.tvComment = (ElmerioTextView) bindings[3];
        this.tvDate = (ElmerioTextView) bindings[4];
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_comment, parent, attachToParent);
    }

    public void setComment(Comment comment) {
        this.mComment = comment;
        synchronized (this) {
            // This is the same bit setLanguage uses, so any setter rebinds the whole cell rather
            // than only the view that changed.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public Comment getComment() {
        return mComment;
    }

    public void setLanguage(LanguageWords language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getLanguage() {
        return mLanguage;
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
        // Reads the field once into a local so all three labels use the same comment even if a
        // setter runs meanwhile; a null comment sets each label to null, which empties it.
        Comment comment = mComment;
        tvName.setText(comment != null ? comment.getName() : null);
        tvComment.setText(comment != null ? comment.getComment() : null);
        tvDate.setText(comment != null ? comment.getDate() : null);
    }
}
