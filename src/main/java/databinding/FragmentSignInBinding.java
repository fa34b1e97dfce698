/*
 * Fills the fragment_sign_in layout with localized strings from a LanguageWords object: the
 * welcome title, the submit button label, the switch link and the mobile input's hint. The
 * constructor finds twelve views by id, tags the root and calls invalidateAll. setLanguageWords
 * and invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those
 * bits under the lock, walks three nested sections with null checks and writes the strings. Other
 * views, such as the social buttons and the tab container, are only exposed as fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout fragment_sign_in. Dirty bits: 1 = languageWords, 2 = full invalidation; mask
 * 3 covers both.
 */
public class FragmentSignInBinding extends ViewDataBinding {
    /**
     * Slots 1 to 12 in view order; slot 0 is left out of this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_store_logo, 1);
        sViewsWithIds.put(R.id.tv_welcome_message, 2);
        sViewsWithIds.put(R.id.tv_sub_welcome, 3);
        sViewsWithIds.put(R.id.tab_container, 4);
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.auth_mobile_input, 6);
        sViewsWithIds.put(R.id.btn_auth_submit, 7);
        sViewsWithIds.put(R.id.view_auth_switch, 8);
        sViewsWithIds.put(R.id.social_container, 9);
        sViewsWithIds.put(R.id.btn_apple, 10);
        sViewsWithIds.put(R.id.btn_google, 11);
        sViewsWithIds.put(R.id.btn_facebook, 12);
    }

    public final ImageView ivStoreLogo;
    public final ElmerioTextView tvWelcomeMessage;
    public final ElmerioTextView tvSubWelcome;
    public final TabContainer tabContainer;
    public final AuthEmailInput etEmail;
    public final MobileInputView authMobileInput;
    public final ElmerioTextView btnAuthSubmit;
    public final ElmerioTextView viewAuthSwitch;
    public final LinearLayout socialContainer;
    public final ElmerioIcons btnApple;
    public final ElmerioIcons btnGoogle;
    public final ElmerioIcons btnFacebook;
    public LanguageWords languageWords;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignInBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: slot 0 for the root plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0, the root, is not kept in a field; the fields start at slot 1.
        this.ivStoreLogo = (ImageView) bindings[1];
        this.tvWelcomeMessage = (ElmerioTextView) bindings[2];
        this.tvSubWelcome = (ElmerioTextView) bindings[3];
        this.tabContainer = (TabContainer) bindings[4];
        this.etEmail = (AuthEmailInput) bindings[5];
        this.authMobileInput = (MobileInputView) bindings[6];
        this.btnAuthSubmit = (ElmerioTextView) bindings[7];
        this.viewAuthSwitch = (ElmerioTextView) bindings[8];
        this.socialContainer = (LinearLayout) bindings[9];
        this.btnApple = (ElmerioIcons) bindings[10];
        this.btnGoogle = (ElmerioIcons) bindings[11];
        this.btnFacebook = (ElmerioIcons) bindings[12];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, parent, attachToParent);
    }

    public static FragmentSignInBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. Since 2 & 3 = 2, the next pass rewrites every
            // string even if languageWords is unchanged.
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
            // 1 & 3 = 1, so a new LanguageWords is applied on the next pass.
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
            mDirtyFlags = 0L;
        }

        // Copied to a local so the whole pass reads one LanguageWords even if the setter runs
        // meanwhile.
        LanguageWords languageWords = this.languageWords;
        String welcomeVisitor = null;
        String headerLogin = null;
        String headerRegister = null;
        String elementsMobile = null;
        // Both bits fall in mask 3, so any dirty state reads the words. The sources are three
        // sections: the mobile app strings, the block header and the common elements.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.MobileAppWords languageWordsMobileApp = languageWords == null ? null : languageWords.getMobileApp();
            LanguageWords.ElmerioHashMap languageWordsMobileAppStrings = languageWordsMobileApp == null ? null : languageWordsMobileApp.getStrings();
            LanguageWords.BlocksWords languageWordsBlocks = languageWords == null ? null : languageWords.getBlocks();
            LanguageWords.ElmerioHashMap languageWordsBlocksHeader = languageWordsBlocks == null ? null : languageWordsBlocks.getHeader();
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            // When any parent object on the chain is null, the string stays null and is still
            // passed on below.
            welcomeVisitor = languageWordsMobileAppStrings == null ? null : languageWordsMobileAppStrings.get("welcome_visitor");
            headerLogin = languageWordsBlocksHeader == null ? null : languageWordsBlocksHeader.get("login");
            headerRegister = languageWordsBlocksHeader == null ? null : languageWordsBlocksHeader.get("register");
            elementsMobile = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("mobile");
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Text goes through TextBindingAdapters.setText, while the mobile hint below is set
            // directly on the inner mobileEdit field.
            TextBindingAdapters.setText(this.tvWelcomeMessage, welcomeVisitor);
            TextBindingAdapters.setText(this.btnAuthSubmit, headerLogin);
            // The link to the web registration form (shown when signing in is forced).
            TextBindingAdapters.setText(this.viewAuthSwitch, headerRegister);
            // authMobileInput is the MobileInputView cast from slot 6. Its mobileEdit field is
            // dereferenced with no null check, so it must exist by the time the first pass runs.
            this.authMobileInput.mobileEdit.setHint(elementsMobile);
        }
    }
}
