/*
 * Gives typed access to the four text views of the exchange-points dialog and fills its two
 * buttons with localized words. Callers inflate it through DataBindingUtil and then pass in a
 * LanguageWords object. The setter records a dirty bit and asks the base class for a rebind.
 * executeBindings later takes and clears the bits under the instance lock, then reads two strings
 * from the words tree. The header and subheader views are exposed to callers but never written
 * here.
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
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Data binding of layout dialog_exchange_points. Dirty bits: 1 = languageWords, 2 = full
 * invalidation; mask 3 covers both.
 */
public class DialogExchangePointsBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; these slot numbers must
     * match the indexes cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.tv_subheader, 2);
        sViewsWithIds.put(R.id.bt_cancel, 3);
        sViewsWithIds.put(R.id.bt_confirm, 4);
    }

    public final ElmerioTextView tvHeader;
    public final ElmerioTextView tvSubheader;
    public final ElmerioTextView btCancel;
    public final ElmerioTextView btConfirm;
    protected LanguageWords mLanguageWords;
    private long mDirtyFlags = -1L;

    public DialogExchangePointsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are requested because the highest index in sViewsWithIds is 4; the
        // constructor reads only slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogExchangePointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding tracks no observable fields of its own.
        super(bindingComponent, root, 0);
        this.tvHeader = (ElmerioTextView) bindings[1];
        this.tvSubheader = (ElmerioTextView) bindings[2];
        this.btCancel = (ElmerioTextView) bindings[3];
        this.btConfirm = (ElmerioTextView) bindings[4];
        // Clears any tag the layout set on the root, then stores this binding under
        // R.id.dataBinding, where DataBindingUtil looks it up for that view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 start value of mDirtyFlags with the full-invalidation bit, so the
        // first pass writes both buttons even if no words have been set; in that case both get
        // null.
        invalidateAll();
    }

    public static DialogExchangePointsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogExchangePointsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_exchange_points, parent, attachToParent);
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // ORing keeps any bit already pending; for example, the 2 left by the constructor
            // becomes 3.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Copying and zeroing the flags inside the lock means a setter called while the views are
        // being written marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords languageWords = this.mLanguageWords;
        String elementsCancel = null;
        String loyaltyProgramExchangeNow = null;
        // Worked case: the constructor leaves 2, setLanguageWords makes it 3, and 3 & 3 is
        // non-zero, so both strings are looked up. Every link in the chain yields null when the
        // link before it is null, so a missing common or pages section gives null text rather than
        // an exception.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesLoyaltyProgram = languageWordsPages == null ? null : languageWordsPages.getLoyaltyProgram();
            elementsCancel = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("cancel");
            loyaltyProgramExchangeNow = languageWordsPagesLoyaltyProgram == null ? null : languageWordsPagesLoyaltyProgram.get("cart_point_exchange_now");
        }

        // Uses the same mask as the lookup, so the buttons are written only in a pass that has
        // just computed their strings.
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapters.setText(this.btCancel, elementsCancel);
            TextBindingAdapters.setText(this.btConfirm, loyaltyProgramExchangeNow);
        }
    }
}
