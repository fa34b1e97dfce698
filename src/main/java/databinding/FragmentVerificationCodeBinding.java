/*
 * Binds the fragment_verification_code layout to a LanguageWords object, giving the message title
 * and the resend button their header strings. Views such as the PinView, the counter and the
 * resend container are found by id once and exposed as final fields for callers. setLanguageWords
 * (bit 1) and invalidateAll (bit 2) request a rebind. executeBindings takes and clears the bits
 * under the lock before reading the block header map.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout fragment_verification_code. Dirty bits: 1 = languageWords, 2 = full
 * invalidation; mask 3 covers both.
 */
public class FragmentVerificationCodeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_message_title, 1);
        sViewsWithIds.put(R.id.pin_view, 2);
        sViewsWithIds.put(R.id.tv_counter, 3);
        sViewsWithIds.put(R.id.resend_container, 4);
        sViewsWithIds.put(R.id.tv_email_resend, 5);
        sViewsWithIds.put(R.id.btn_resend_code, 6);
    }

    public final ElmerioTextView tvMessageTitle;
    public final PinView pinView;
    public final ElmerioTextView tvCounter;
    public final ResendContainer resendContainer;
    public final ElmerioTextWithIconView tvEmailResend;
    public final ElmerioTextView btnResendCode;
    public LanguageWords languageWords;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerificationCodeBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root at slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentVerificationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and is not stored in a field.
        this.tvMessageTitle = (ElmerioTextView) bindings[1];
        this.pinView = (PinView) bindings[2];
        this.tvCounter = (ElmerioTextView) bindings[3];
        this.resendContainer = (ResendContainer) bindings[4];
        this.tvEmailResend = (ElmerioTextWithIconView) bindings[5];
        this.btnResendCode = (ElmerioTextView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_verification_code, parent, attachToParent);
    }

    public static FragmentVerificationCodeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with 2. The constructor relies on this to replace the
            // all-ones start value and force the first full pass.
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
            // OR keeps bit 2 if a full invalidation is still pending.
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

        // Copied to a local so the pass reads one LanguageWords throughout.
        LanguageWords languageWords = this.languageWords;
        String headerVerificationCode = null;
        String headerResendCode = null;
        // Mask 3 matches bit 1 or bit 2. Once the flags are cleared, a second pass with flags 0
        // skips both blocks and leaves the texts as they are.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.BlocksWords languageWordsBlocks = languageWords == null ? null : languageWords.getBlocks();
            LanguageWords.ElmerioHashMap languageWordsBlocksHeader = languageWordsBlocks == null ? null : languageWordsBlocks.getHeader();
            // Both keys come from the same header map. A null LanguageWords, blocks section or
            // header map leaves both strings null.
            headerVerificationCode = languageWordsBlocksHeader == null ? null : languageWordsBlocksHeader.get("verification_code");
            headerResendCode = languageWordsBlocksHeader == null ? null : languageWordsBlocksHeader.get("resend_code");
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Only these two views are written; tvCounter, tvEmailResend and pinView get nothing
            // from this binding.
            TextBindingAdapters.setText(this.tvMessageTitle, headerVerificationCode);
            TextBindingAdapters.setText(this.btnResendCode, headerResendCode);
        }
    }
}
