/*
 * Gives typed access to the views of the notify-me dialog and puts localized text on the mobile
 * field hint and the notify button. Callers set a view model and LanguageWords; each setter ORs
 * its own dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock and reads only the language words. The close icon and email input are exposed to
 * callers but never written here.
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
import com.elmerio.utils.BaseViewModel;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.mhatat.app.R;
import bindings.BindingAdapters;

/**
 * Data binding of layout dialog_notifiy_me. Dirty bits: 1 = viewModel, 2 = languageWords, 4 = full
 * invalidation; mask 6 covers the words.
 */
public class DialogNotifiyMeBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 4 of the array from mapBindings; the private constructor casts
     * those slots in the same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.auth_mobile_input, 3);
        sViewsWithIds.put(R.id.notify_button, 4);
    }

    public final ElmerioIcons closeView;
    public final AuthEmailInput etEmail;
    public final MobileInputView authMobileInput;
    public final ElmerioButtonView notifyButton;
    protected BaseViewModel mViewModel;
    protected LanguageWords mLanguageWords;
    private long mDirtyFlags = -1L;

    public DialogNotifiyMeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 to 4; only slots 1 to 4 are read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogNotifiyMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeView = (ElmerioIcons) bindings[1];
        this.etEmail = (AuthEmailInput) bindings[2];
        this.authMobileInput = (MobileInputView) bindings[3];
        this.notifyButton = (ElmerioButtonView) bindings[4];
        // Clears any tag from the layout before storing this binding under R.id.dataBinding for
        // lookups by view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 4, replacing the -1 start value, so the first pass writes the hint and
        // button text.
        invalidateAll();
    }

    public static DialogNotifiyMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNotifiyMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_notifiy_me, parent, attachToParent);
    }

    /**
     * Bit 1 lies outside mask 6, so setting only a view model schedules a pass that writes no
     * view: the flags become 1, and 1 & 6 is 0.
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
            // Bit 2 falls inside mask 6, so a words change always reaches the views on the next
            // pass.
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
        // Any reported change sets bit 1 and returns true so the base class schedules a rebind; as
        // with setViewModel, bit 1 alone leaves the views unchanged.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so changes made during the
            // pass mark a new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords languageWords = this.mLanguageWords;
        String elementsMobile = null;
        String productsNotifyAvailability = null;
        // Worked case: the constructor leaves 4, setLanguageWords makes it 6, and 6 & 6 is
        // non-zero. Each null link in the chain makes the result null instead of throwing.
        if ((dirtyFlags & 6L) != 0L) {
            LanguageWords.CommonWords languageWordsCommon = languageWords == null ? null : languageWords.getCommon();
            LanguageWords.ElmerioHashMap languageWordsCommonElements = languageWordsCommon == null ? null : languageWordsCommon.getElements();
            LanguageWords.PagesWords languageWordsPages = languageWords == null ? null : languageWords.getPages();
            LanguageWords.ElmerioHashMap languageWordsPagesProducts = languageWordsPages == null ? null : languageWordsPages.getProducts();
            elementsMobile = languageWordsCommonElements == null ? null : languageWordsCommonElements.get("mobile");
            productsNotifyAvailability = languageWordsPagesProducts == null ? null : languageWordsPagesProducts.get("notify_availability");
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The hint is set on the mobileEdit field inside the MobileInputView, not on the
            // compound view itself; its text comes from common elements, while the button text
            // comes from the product pages.
            this.authMobileInput.mobileEdit.setHint(elementsMobile);
            BindingAdapters.setButtonText(this.notifyButton, productsNotifyAvailability);
        }
    }
}
