/*
 * Drives a form bottom sheet whose views are found once by mapBindings. The sheet's fragment and
 * its language words arrive through setters, and each setter stores the value, ORs its own dirty
 * bit and requests a rebind. executeBindings takes the pending bits and, when the words or a full
 * invalidation are pending, reads the mobile hint and the send-code label out of the words and
 * writes them to the mobile input and the submit button. The fragment is kept and returned by
 * getFragmentBase, but no view here reads from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import bindings.BindingAdapters;

/**
 * Data binding of layout bottom_sheet_fragment_edit_user_information. Dirty bits: 1 =
 * fragmentBase, 2 = languageWords, 4 = full invalidation; mask 6 covers the words.
 */
public class EditUserInformationSheetBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.country_container, 4);
        sViewsWithIds.put(R.id.auth_mobile_input, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.verification_container, 7);
        sViewsWithIds.put(R.id.pin_view, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.loader, 10);
    }

    public final ElmerioIcons btnClose;
    public final ElmerioTextView tvTitle;
    public final ElmerioEditText etName;
    public final LinearLayout countryContainer;
    public final MobileInputView authMobileInput;
    public final AuthEmailInput etEmail;
    public final ConstraintLayout verificationContainer;
    public final PinView pinView;
    public final ElmerioButtonView btnSubmit;
    public final ContentLoadingProgressBar loader;
    protected EditUserInformationSheetBottomFragment mFragmentBase;
    protected LanguageWords mLanguageWords;
    /**
     * -1 sets every bit, 2 and 4 included. The constructor's invalidateAll then narrows the value
     * to 4, which still falls inside the words mask, so the first pass fills both texts.
     */
    private long mDirtyFlags = -1L;

    public EditUserInformationSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 slots cover slot numbers 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private EditUserInformationSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (ElmerioIcons) bindings[1];
        this.tvTitle = (ElmerioTextView) bindings[2];
        this.etName = (ElmerioEditText) bindings[3];
        this.countryContainer = (LinearLayout) bindings[4];
        this.authMobileInput = (MobileInputView) bindings[5];
        this.etEmail = (AuthEmailInput) bindings[6];
        this.verificationContainer = (ConstraintLayout) bindings[7];
        this.pinView = (PinView) bindings[8];
        this.btnSubmit = (ElmerioButtonView) bindings[9];
        this.loader = (ContentLoadingProgressBar) bindings[10];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static EditUserInformationSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditUserInformationSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_edit_user_information, parent, attachToParent);
    }

    public void setFragmentBase(EditUserInformationSheetBottomFragment fragmentBase) {
        // The value is stored before the bit is raised, so the pass that requestRebind schedules
        // sees the new fragment.
        this.mFragmentBase = fragmentBase;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public EditUserInformationSheetBottomFragment getFragmentBase() {
        return mFragmentBase;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // Bit 2 lies inside mask 6, so a new words object makes the next pass look up both
            // strings again. Passing the same object again still triggers the pass.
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
            // 4 replaces any pending bits. Because 4 is in mask 6, the next pass still reads the
            // words, and dropping bit 1 loses nothing because no view depends on the fragment.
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
            // Any field change raises bit 1. If only that bit is pending, executeBindings just
            // clears the flags.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setter that runs during the pass raises
            // a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords languageWords = this.mLanguageWords;
        String elementsMobile = null;
        String headerSendCode = null;
        // Example: after only setLanguageWords the flags are 2, and 2 & 6 = 2, so the strings are
        // looked up. After only setFragmentBase, 1 & 6 = 0, so the lookups and the view writes are
        // both skipped.
        if ((dirtyFlags & 6L) != 0L) {
            // Each step of the chain checks for null, so a missing words object, section or map
            // leaves the string null instead of throwing.
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            LanguageWords.BlocksWords languageWordsBlocks = languageWords == null ? null : languageWords.getBlocks();
            LanguageWords.ElmerioHashMap languageWordsBlocksHeader = languageWordsBlocks == null ? null : languageWordsBlocks.getHeader();
            elementsMobile = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("mobile");
            headerSendCode = languageWordsBlocksHeader == null ? null : languageWordsBlocksHeader.get("send_code");
        }

        // The same mask guards the writes, so the views keep their text on passes raised only by
        // bit 1. When the words are missing, null is written.
        if ((dirtyFlags & 6L) != 0L) {
            // The hint goes on the inner mobileEdit field of the MobileInputView, not on the input
            // view itself.
            this.authMobileInput.mobileEdit.setHint(elementsMobile);
            // The label goes through BindingAdapters.setButtonText, so how a null label is shown
            // depends on that method.
            BindingAdapters.setButtonText(this.btnSubmit, headerSendCode);
        }
    }
}
