/*
 * Gives typed access to the eight views of the quick-order dialog and applies localized hints and
 * the terms label from a LanguageWords object. Callers set a view model and words; each setter ORs
 * a dirty bit and requests a rebind. executeBindings takes and clears the bits under the instance
 * lock and reads only the words. The title, subtitle, email input, submit button and progress view
 * are exposed to callers but never written here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Data binding of layout dialog_quick_order. Dirty bits: 1 = viewModel, 2 = languageWords, 4 =
 * full invalidation; mask 6 covers the words.
 */
public class DialogQuickOrderBinding extends ViewDataBinding {
    /**
     * Maps each view id to slots 1 to 8; the private constructor must cast these same slots to the
     * matching widget types.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.sub_title_view, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
        sViewsWithIds.put(R.id.email_input, 5);
        sViewsWithIds.put(R.id.cb_terms, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
    }

    public final ElmerioTextView titleView;
    public final ElmerioTextView subTitleView;
    public final ElmerioEditText tvUsername;
    public final MobileInputView phoneInput;
    public final AuthEmailInput emailInput;
    public final ElmerioCheckBox cbTerms;
    public final ElmerioTextView submitButton;
    public final CustomProgress progressView;
    protected BaseViewModel mViewModel;
    protected LanguageWords mLanguageWords;
    private long mDirtyFlags = -1L;

    public DialogQuickOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogQuickOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (ElmerioTextView) bindings[1];
        this.subTitleView = (ElmerioTextView) bindings[2];
        this.tvUsername = (ElmerioEditText) bindings[3];
        this.phoneInput = (MobileInputView) bindings[4];
        this.emailInput = (AuthEmailInput) bindings[5];
        this.cbTerms = (ElmerioCheckBox) bindings[6];
        this.submitButton = (ElmerioTextView) bindings[7];
        this.progressView = (CustomProgress) bindings[8];
        // Clears any layout tag on the root before storing this binding under R.id.dataBinding,
        // where lookups by view find it.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 4, replacing the -1 start value, so the first pass fills the hints and
        // the terms label, with null if no words are set yet.
        invalidateAll();
    }

    public static DialogQuickOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogQuickOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_quick_order, parent, attachToParent);
    }

    /**
     * Sets bit 1, which mask 6 ignores; on its own this pass changes no view (1 & 6 is 0).
     */
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so new words are written on the next pass.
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
        // Any reported change sets bit 1 and returns true to request a rebind; like a view model
        // change, it does not reach the views under mask 6.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a change made mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords languageWords = this.mLanguageWords;
        String elementsFullName = null;
        String elementsMobile = null;
        String checkoutAcceptTerms = null;
        // Worked case: the constructor leaves 4, setLanguageWords makes it 6, and 6 & 6 is
        // non-zero. full_name and mobile both come from the common elements map, so if that map is
        // null both hints become null; accept_terms comes separately from the checkout pages.
        if ((dirtyFlags & 6L) != 0L) {
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesCheckout = languageWordsPages == null ? null : languageWordsPages.getCheckout();
            elementsFullName = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("full_name");
            elementsMobile = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("mobile");
            checkoutAcceptTerms = languageWordsPagesCheckout == null ? null : languageWordsPagesCheckout.get("accept_terms");
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The username hint is set directly on the edit text, while the phone hint goes to the
            // mobileEdit field inside the MobileInputView.
            this.tvUsername.setHint(elementsFullName);
            this.phoneInput.mobileEdit.setHint(elementsMobile);
            TextBindingAdapters.setText(this.cbTerms, checkoutAcceptTerms);
        }
    }
}
