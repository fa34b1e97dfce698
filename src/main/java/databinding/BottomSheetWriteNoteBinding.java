/*
 * Binds the write-note bottom sheet and fills its texts from a LanguageWords variable. setWords
 * sets bit 1, and invalidateAll replaces the flags with bit 2. executeBindings takes a copy of the
 * flags and clears them under the lock. If either bit was set, it walks the words object to the
 * products "add_note" text and the common elements "save" text. The first becomes the note field's
 * hint; the second goes to the save button through BindingAdapters.setButtonText. A null anywhere
 * along either chain gives a null text rather than an exception.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioEditText;
import com.mhatat.app.R;
import bindings.BindingAdapters;

/**
 * Data binding of layout bottom_sheet_fragment_write_note. Dirty bits: 1 = words, 2 = full
 * invalidation; mask 3 covers both.
 */
public class BottomSheetWriteNoteBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.note_input, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }

    public final ElmerioEditText noteInput;
    public final ElmerioButtonView saveButton;
    /**
     * Null until setWords is called. executeBindings reads it once into a local, so both lookups
     * use the same object.
     */
    protected LanguageWords mWords;
    private long mDirtyFlags = -1L;

    public BottomSheetWriteNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomSheetWriteNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.noteInput = (ElmerioEditText) bindings[1];
        this.saveButton = (ElmerioButtonView) bindings[2];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BottomSheetWriteNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetWriteNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_write_note, parent, attachToParent);
    }

    public void setWords(LanguageWords words) {
        // Stored before the bit is set, so the rebind this call requests will see the new value.
        this.mWords = words;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getWords() {
        return mWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces instead of OR-ing, so a pending bit 1 is dropped. The mask of 3 in
            // executeBindings still covers bit 2, so the words are applied again anyway.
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
            // Treated like a words change: bit 1 is set and the texts are looked up again.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // This copy is used for the tests below because mDirtyFlags is zeroed at once. A setWords
        // call made during the rebind therefore sets a new bit and requests another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords words = this.mWords;
        String productsAddNote = null;
        String elementsSave = null;
        // Both bits pass this test. After the constructor the flags are 2, and 2 & 3 = 2. After
        // setWords they are 1, and 1 & 3 = 1. Only a zero copy skips the lookups and leaves the
        // views untouched.
        if ((dirtyFlags & 3L) != 0L) {
            // Each step checks the step before it. With mWords null, pages, products, common and
            // elements are all null, so both texts end up null.
            LanguageWords.PagesWords wordsPages = words == null ? null : words.getPages();
            LanguageWords.ElmerioHashMap wordsPagesProducts = wordsPages == null ? null : wordsPages.getProducts();
            LanguageWords.CommonWords wordsCommon = words == null ? null : words.getCommon();
            LanguageWords.ElmerioHashMap wordsCommonElements = wordsCommon == null ? null : wordsCommon.getElements();
            productsAddNote = wordsPagesProducts == null ? null : wordsPagesProducts.get("add_note");
            elementsSave = wordsCommonElements == null ? null : wordsCommonElements.get("save");
        }

        // Same test again, so the views are written exactly when the texts were computed. A null
        // text is still passed on, so the hint becomes null.
        if ((dirtyFlags & 3L) != 0L) {
            this.noteInput.setHint(productsAddNote);
            BindingAdapters.setButtonText(this.saveButton, elementsSave);
        }
    }
}
