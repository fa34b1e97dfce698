/*
 * Gives typed access to the gender radio group and its two buttons, and labels those buttons from
 * the profile page words. Callers set a SelectGenderDialog callback and LanguageWords; each setter
 * ORs a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock, and it reads only mLanguageWords, never mCallback.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.fragments.sub.profile.SelectGenderDialog;
import com.elmerio.model.LanguageWords;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Data binding of layout dialog_select_gender. Dirty bits: 1 = callback, 2 = languageWords, 4 =
 * full invalidation; mask 6 covers the words.
 */
public class DialogSelectGenderBinding extends ViewDataBinding {
    /**
     * Maps the radio group and both buttons to slots 1 to 3, which the private constructor casts
     * in this order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_layout, 1);
        sViewsWithIds.put(R.id.male_rb, 2);
        sViewsWithIds.put(R.id.female_rb, 3);
    }

    public final RadioGroup dialogLayout;
    public final AppCompatRadioButton maleRb;
    public final AppCompatRadioButton femaleRb;
    protected SelectGenderDialog mCallback;
    protected LanguageWords mLanguageWords;
    private long mDirtyFlags = -1L;

    public DialogSelectGenderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3; only 1 to 3 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSelectGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dialogLayout = (RadioGroup) bindings[1];
        this.maleRb = (AppCompatRadioButton) bindings[2];
        this.femaleRb = (AppCompatRadioButton) bindings[3];
        // Clears any layout tag on the root before storing this binding under R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 4, replacing the -1 start value, so the first pass labels both
        // buttons.
        invalidateAll();
    }

    public static DialogSelectGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_select_gender, parent, attachToParent);
    }

    public void setCallback(SelectGenderDialog callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 1 is outside mask 6, so changing only the callback leaves both labels as they
            // are (1 & 6 is 0).
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public SelectGenderDialog getCallback() {
        return mCallback;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // Bit 2 is inside mask 6, so new words relabel both buttons on the next pass.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
            // Any reported change sets bit 1 and returns true so a rebind is scheduled; bit 1
            // alone does not touch the labels.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setter called during the pass
            // marks another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords languageWords = this.mLanguageWords;
        String profileMale = null;
        String profileFemale = null;
        // Worked case: the constructor leaves 4, setLanguageWords makes it 6, and 6 & 6 is
        // non-zero. Both labels come from the same profile map, so a null pages or profile section
        // makes both null together.
        if ((dirtyFlags & 6L) != 0L) {
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesProfile = languageWordsPages == null ? null : languageWordsPages.getProfile();
            profileMale = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("male");
            profileFemale = languageWordsPagesProfile == null ? null : languageWordsPagesProfile.get("female");
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextBindingAdapters.setText(this.maleRb, profileMale);
            TextBindingAdapters.setText(this.femaleRb, profileFemale);
        }
    }
}
