/*
 * Binds the dialog_main layout: mapBindings finds its four text views once, and the cancel and
 * confirm labels follow the LanguageWords set through setLang. setLang and invalidateAll only mark
 * dirty bits and ask for a rebind. The data binding runtime later calls executeBindings, which
 * takes and clears the bits under the lock and writes the two labels; title and message are mapped
 * but never written here.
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
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Data binding of layout dialog_main. Dirty bits: 1 = lang, 2 = full invalidation; mask 3 covers
 * both.
 */
public class MainDialogBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the size passed is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    public final ElmerioTextView title;
    public final ElmerioTextView message;
    public final ElmerioTextView cancelButton;
    public final ElmerioTextView confirmButton;
    protected LanguageWords mLang;
    private long mDirtyFlags = -1L;

    public MainDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MainDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (ElmerioTextView) bindings[1];
        this.message = (ElmerioTextView) bindings[2];
        this.cancelButton = (ElmerioTextView) bindings[3];
        this.confirmButton = (ElmerioTextView) bindings[4];
        // Clearing the tag the inflater left on the root and storing this binding under
        // R.id.dataBinding lets DataBindingUtil find this binding again from the view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static MainDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_main, parent, attachToParent);
    }

    public void setLang(LanguageWords lang) {
        this.mLang = lang;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getLang() {
        return mLang;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, yet bit 2 lies inside mask 3, so any pending lang change
            // is still applied by the full pass.
            mDirtyFlags = 2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords lang = this.mLang;
        String elementsCancel = null;
        String elementsOk = null;
        // Example: after setLang only, dirtyFlags is 1 and 1 & 3 is 1, so the labels refresh. A
        // null lang, common group or elements map yields null texts, which setText receives
        // unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.CommonWords langCommon = lang == null ? null : lang.getCommon();
            LanguageWords.ElmerioHashMap langCommonElements = langCommon == null ? null : langCommon.getElements();
            elementsCancel = langCommonElements == null ? null : langCommonElements.get("cancel");
            elementsOk = langCommonElements == null ? null : langCommonElements.get("ok");
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapters.setText(this.cancelButton, elementsCancel);
            TextBindingAdapters.setText(this.confirmButton, elementsOk);
        }
    }
}
