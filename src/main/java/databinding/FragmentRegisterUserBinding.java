/*
 * Binds the user-registration form: six views are found by id at construction, and a LanguageWords
 * object supplies hints for the name and mobile fields and the submit button's text. setLang marks
 * a dirty bit and requests a rebind. executeBindings then resolves the four strings through
 * null-tolerant lookups in the profile, common-elements and header tables and writes them to the
 * views. The mobile hint goes to the mobileEdit field inside MobileInputView rather than to the
 * outer view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout fragment_register_user. Dirty bits: 1 = lang, 2 = full invalidation; mask 3
 * covers both.
 */
public class FragmentRegisterUserBinding extends ViewDataBinding {
    /**
     * Slots 1 to 6 match the constructor casts; the size 7 given to mapBindings stays one above
     * the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_first_name, 1);
        sViewsWithIds.put(R.id.et_last_name, 2);
        sViewsWithIds.put(R.id.auth_mobile, 3);
        sViewsWithIds.put(R.id.auth_email, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }

    public final ElmerioEditText etFirstName;
    public final ElmerioEditText etLastName;
    public final MobileInputView authMobile;
    public final AuthEmailInput authEmail;
    public final ElmerioTextView submitButton;
    public final ConstraintLoadingView loadingView;
    public LanguageWords lang;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2, the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentRegisterUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: edits made inside the words object are not watched, so new text
        // needs setLang or invalidateAll.
        super(bindingComponent, root, 0);
        this.etFirstName = (ElmerioEditText) bindings[1];
        this.etLastName = (ElmerioEditText) bindings[2];
        this.authMobile = (MobileInputView) bindings[3];
        this.authEmail = (AuthEmailInput) bindings[4];
        this.submitButton = (ElmerioTextView) bindings[5];
        this.loadingView = (ConstraintLoadingView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentRegisterUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_user, parent, attachToParent);
    }

    public static FragmentRegisterUserBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 alone passes the 3 mask in executeBindings, so a full invalidation rewrites every
            // text.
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

    public void setLang(LanguageWords lang) {
        this.lang = lang;
        synchronized (this) {
            // Example: after the first pass the flags are 0; setLang sets 1, and 1 & 3 = 1, so the
            // next pass rewrites all four texts.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so a setLang that races this pass keeps its bit for
            // the next one.
            mDirtyFlags = 0L;
        }

        LanguageWords lang = this.lang;
        String profileFirstName = null;
        String profileLastName = null;
        String elementsMobile = null;
        String headerRegister = null;
        // A null lang or a null table at any step gives null strings, not an exception; the words
        // come from three tables: the profile page, common elements and the header block.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.PagesWords langPages = lang == null ? null : lang.getPages();
            LanguageWords.ElmerioHashMap langPagesProfile = langPages == null ? null : langPages.getProfile();
            LanguageWords.CommonWords langCommon = lang == null ? null : lang.getCommon();
            LanguageWords.ElmerioHashMap langCommonElements = langCommon == null ? null : langCommon.getElements();
            LanguageWords.BlocksWords langBlocks = lang == null ? null : lang.getBlocks();
            LanguageWords.ElmerioHashMap langBlocksHeader = langBlocks == null ? null : langBlocks.getHeader();
            profileFirstName = langPagesProfile == null ? null : langPagesProfile.get("first_name");
            profileLastName = langPagesProfile == null ? null : langPagesProfile.get("last_name");
            elementsMobile = langCommonElements == null ? null : langCommonElements.get("mobile");
            headerRegister = langBlocksHeader == null ? null : langBlocksHeader.get("register");
        }

        // Null strings are passed to the views as well rather than skipped, so clearing lang still
        // reaches every view.
        if ((dirtyFlags & 3L) != 0L) {
            this.etFirstName.setHint(profileFirstName);
            this.etLastName.setHint(profileLastName);
            this.authMobile.mobileEdit.setHint(elementsMobile);
            TextBindingAdapters.setText(this.submitButton, headerRegister);
        }
    }
}
