package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Data binding of layout dialog_update_mobile. Its title has no id: it is slot 9 by its binding_9
 * tag. Dirty bits: 1 = data, 2 = full invalidation; mask 3 covers both.
 */
public class UpdateMobileBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.mobile_input, 3);
        sViewsWithIds.put(R.id.email_input, 4);
        sViewsWithIds.put(R.id.pin_view, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }

    public final LinearLayout containerView;
    public final FrameLayout headerView;
    public final MobileInputView mobileInput;
    public final ElmerioEditText emailInput;
    public final PinView pinView;
    public final ElmerioTextView actionButton;
    public final ElmerioTextView btnSubmit;
    public final ConstraintLoadingView loadingView;
    private final ElmerioTextView mboundView9;
    protected LanguageWords mData;
    private long mDirtyFlags = -1L;

    public UpdateMobileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UpdateMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerView = (LinearLayout) bindings[1];
        this.headerView = (FrameLayout) bindings[2];
        this.mobileInput = (MobileInputView) bindings[3];
        this.emailInput = (ElmerioEditText) bindings[4];
        this.pinView = (PinView) bindings[5];
        this.actionButton = (ElmerioTextView) bindings[6];
        this.btnSubmit = (ElmerioTextView) bindings[7];
        this.loadingView = (ConstraintLoadingView) bindings[8];
        this.mboundView9 = (ElmerioTextView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static UpdateMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_mobile, parent, attachToParent);
    }

    public void setData(LanguageWords data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getData() {
        return mData;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords data = this.mData;
        String headerAddMobile = null;
        String elementsMobile = null;
        String elementsEmail = null;
        String headerSendCode = null;
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.BlocksWords dataBlocks = data == null ? null : data.getBlocks();
            LanguageWords.ElmerioHashMap dataBlocksHeader = dataBlocks == null ? null : dataBlocks.getHeader();
            LanguageWords.CommonWords dataCommon = data == null ? null : data.getCommon();
            LanguageWords.ElmerioHashMap dataCommonElements = dataCommon == null ? null : dataCommon.getElements();
            headerAddMobile = dataBlocksHeader == null ? null : dataBlocksHeader.get("add_mobile");
            headerSendCode = dataBlocksHeader == null ? null : dataBlocksHeader.get("send_code");
            elementsMobile = dataCommonElements == null ? null : dataCommonElements.get("mobile");
            elementsEmail = dataCommonElements == null ? null : dataCommonElements.get("email");
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapters.setText(this.mboundView9, headerAddMobile);
            this.mobileInput.mobileEdit.setHint(elementsMobile);
            this.emailInput.setHint(elementsEmail);
            TextBindingAdapters.setText(this.actionButton, headerSendCode);
        }
    }
}
