/*
 * Binds the fragment_update_user_info layout to a LanguageWords object. The layout has two
 * sections, one for changing the email and one for the phone number, each with an input and a save
 * button. setLanguageWords and invalidateAll set bits 1 and 2 and request a rebind.
 * executeBindings copies and clears the flags, looks up the common elements map through
 * null-checked steps, writes the save label to both buttons and sets the mobile label as the phone
 * input's hint.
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
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout fragment_update_user_info. Dirty bits: 1 = languageWords, 2 = full
 * invalidation; mask 3 covers both.
 */
public class FragmentUpdateUserInfoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.change_email_container, 1);
        sViewsWithIds.put(R.id.email_input, 2);
        sViewsWithIds.put(R.id.btn_save_email, 3);
        sViewsWithIds.put(R.id.change_phone_no_container, 4);
        sViewsWithIds.put(R.id.phone_input, 5);
        sViewsWithIds.put(R.id.btn_save_phone, 6);
    }

    public final LinearLayout changeEmailContainer;
    public final AuthEmailInput emailInput;
    public final ElmerioTextView btnSaveEmail;
    public final LinearLayout changePhoneNoContainer;
    public final MobileInputView phoneInput;
    public final ElmerioTextView btnSavePhone;
    public LanguageWords languageWords;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentUpdateUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the six listed views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentUpdateUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0, the root, is not stored.
        this.changeEmailContainer = (LinearLayout) bindings[1];
        this.emailInput = (AuthEmailInput) bindings[2];
        this.btnSaveEmail = (ElmerioTextView) bindings[3];
        this.changePhoneNoContainer = (LinearLayout) bindings[4];
        this.phoneInput = (MobileInputView) bindings[5];
        this.btnSavePhone = (ElmerioTextView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentUpdateUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpdateUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_update_user_info, parent, attachToParent);
    }

    public static FragmentUpdateUserInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 still passes the mask 3 test, so a full invalidation
            // rewrites both labels and the hint.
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

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // OR keeps bit 2 if a full invalidation is still waiting.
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
            // Copying and clearing under one lock means a setter running meanwhile is either
            // handled now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords languageWords = this.languageWords;
        String elementsSave = null;
        String elementsMobile = null;
        // For example, after setLanguageWords alone the flags are 1, and 1 & 3 = 1, so this block
        // runs. If the LanguageWords is null, both strings stay null.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            // One lookup of save serves both buttons below.
            elementsSave = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("save");
            elementsMobile = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("mobile");
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapters.setText(this.btnSaveEmail, elementsSave);
            // The hint goes on the MobileInputView's inner mobileEdit, which must be non-null. The
            // email input gets no text from this binding.
            this.phoneInput.mobileEdit.setHint(elementsMobile);
            TextBindingAdapters.setText(this.btnSavePhone, elementsSave);
        }
    }
}
