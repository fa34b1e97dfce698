/*
 * Binds the add-address-name sheet. mapBindings finds the two views with ids once, and the
 * LanguageWords passed to setViewModel supplies the input's hint and the button's text. Setting
 * the view model or calling invalidateAll marks a dirty bit and requests a rebind. executeBindings
 * takes and clears the flags under the lock, walks the words null-safely and pushes both strings.
 * Without a view model, both texts are set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioEditText;
import com.mhatat.app.R;
import bindings.BindingAdapters;

/**
 * Data binding of layout bottom_sheet_fragment_add_address_name. Dirty bits: 1 = viewModel (the
 * words), 2 = full invalidation; mask 3 covers both.
 */
public class BottomSheetAddAddressNameBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills: slots 1 and 2 of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_input, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    public final ElmerioEditText nameInput;
    public final ElmerioButtonView confirmButton;
    protected LanguageWords mViewModel;
    /**
     * -1 sets every bit, so a pass is pending from creation; the constructor then narrows it to 2
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetAddAddressNameBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, so slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomSheetAddAddressNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no field listeners are registered.
        super(bindingComponent, root, 0);
        this.nameInput = (ElmerioEditText) bindings[1];
        this.confirmButton = (ElmerioButtonView) bindings[2];
        root.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Makes the first pass fill both texts even if setViewModel is never called.
        invalidateAll();
    }

    public static BottomSheetAddAddressNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAddAddressNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_add_address_name, parent, attachToParent);
    }

    public void setViewModel(LanguageWords viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Adds bit 1 without clearing the others, so a pending full invalidation survives: 2 |
            // 1 = 3.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of or-ing, which drops the other bits; mask 3 still catches it.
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
            // Any field change is treated as a view model change. With 0 observed fields, no
            // listener is registered to call it.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a rebind requested while this pass
            // runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords viewModel = this.mViewModel;
        String checkoutAddressName = null;
        String elementsSave = null;
        // Flags 1 (only setViewModel) give 1 & 3 = 1, so the texts are rebuilt. Flags 0 leave both
        // views untouched.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.PagesWords viewModelPages = viewModel == null ? null : viewModel.getPages();
            LanguageWords.ElmerioHashMap viewModelPagesCheckout = viewModelPages == null ? null : viewModelPages.getCheckout();
            LanguageWords.CommonWords viewModelCommon = viewModel == null ? null : viewModel.getCommon();
            LanguageWords.ElmerioHashMap viewModelCommonElements = viewModelCommon == null ? null : viewModelCommon.getElements();
            // "address_name" comes from the pages' checkout words and "save" from the common
            // elements. A missing level at any step yields null.
            checkoutAddressName = viewModelPagesCheckout == null ? null : viewModelPagesCheckout.get("address_name");
            elementsSave = viewModelCommonElements == null ? null : viewModelCommonElements.get("save");
        }

        // Same mask as above, so the views are written only in passes where the strings were
        // computed.
        if ((dirtyFlags & 3L) != 0L) {
            this.nameInput.setHint(checkoutAddressName);
            BindingAdapters.setButtonText(this.confirmButton, elementsSave);
        }
    }
}
