/*
 * Fills the hints and texts of the gift receiver form from a LanguageWords value. setWords stores
 * the words and marks bit 1, and the constructor's invalidateAll marks bit 2. On a rebind,
 * executeBindings snapshots and zeroes the mask. When either bit is set, it walks the blocks,
 * common and pages maps to pick four strings and writes them into the sender name, receiver name,
 * phone field and gift switch. Every lookup tolerates null, so missing words leave those hints
 * null rather than failing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout view_receiver_information. Dirty bits: 1 = words, 2 = full invalidation; mask
 * 3 covers both.
 */
public class ViewReceiverInformationBinding extends ViewDataBinding {
    /**
     * The root takes slot 0 and the seven views take 1 to 7, hence an array of 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_sender_name, 1);
        sViewsWithIds.put(R.id.et_receiver_name, 2);
        sViewsWithIds.put(R.id.et_receiver_email, 3);
        sViewsWithIds.put(R.id.et_receiver_phone_number, 4);
        sViewsWithIds.put(R.id.gift_switch, 5);
        sViewsWithIds.put(R.id.date_container, 6);
        sViewsWithIds.put(R.id.date_time_input, 7);
    }

    public final ElmerioEditText etSenderName;
    public final ElmerioEditText etReceiverName;
    public final AuthEmailInput etReceiverEmail;
    public final MobileInputView etReceiverPhoneNumber;
    public final SwitchCompat giftSwitch;
    public final LinearLayoutCompat dateContainer;
    public final DateTimeInputContainer dateTimeInput;
    /**
     * Public and writable, but only setWords marks the dirty bit and requests a rebind. A direct
     * write waits for the next invalidation.
     */
    public LanguageWords words;
    /**
     * The -1 start value is replaced by 2 in the constructor before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ViewReceiverInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewReceiverInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etSenderName = (ElmerioEditText) bindings[1];
        this.etReceiverName = (ElmerioEditText) bindings[2];
        this.etReceiverEmail = (AuthEmailInput) bindings[3];
        this.etReceiverPhoneNumber = (MobileInputView) bindings[4];
        this.giftSwitch = (SwitchCompat) bindings[5];
        this.dateContainer = (LinearLayoutCompat) bindings[6];
        this.dateTimeInput = (DateTimeInputContainer) bindings[7];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewReceiverInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewReceiverInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_receiver_information, parent, attachToParent);
    }

    public static ViewReceiverInformationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask outright, so right after construction it is exactly 2.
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

    /**
     * Example: after construction the mask is 2. This call makes it 2 | 1 = 3, and the next
     * executeBindings sees 3 & 3 != 0, applies the texts and leaves the mask at 0.
     */
    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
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
            // Copy and zero happen together under the lock. A setWords call racing with the rebind
            // is either included in this snapshot or sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once into a local so all four lookups use the same words object.
        LanguageWords words = this.words;
        String buyAsGiftSenderName = null;
        String buyAsGiftReceiverName = null;
        String elementsMobile = null;
        String productsSelectDate = null;
        // Mask 3 matches either bit. With the mask at 0, every string stays null and nothing below
        // runs.
        if ((dirtyFlags & 3L) != 0L) {
            // Each step yields null if the step before was null. A null words value or a missing
            // section therefore leaves the matching string null instead of throwing.
            LanguageWords.BlocksWords wordsBlocks = words == null ? null : words.getBlocks();
            LanguageWords.ElmerioHashMap wordsBlocksBuyAsGift = wordsBlocks == null ? null : wordsBlocks.getBuyAsGift();
            LanguageWords.CommonWords wordsCommon = words == null ? null : words.getCommon();
            LanguageWords.ElmerioHashMap wordsCommonElements = wordsCommon == null ? null : wordsCommon.getElements();
            LanguageWords.PagesWords wordsPages = words == null ? null : words.getPages();
            LanguageWords.ElmerioHashMap wordsPagesProducts = wordsPages == null ? null : wordsPages.getProducts();
            buyAsGiftSenderName = wordsBlocksBuyAsGift == null ? null : wordsBlocksBuyAsGift.get("sender_name");
            buyAsGiftReceiverName = wordsBlocksBuyAsGift == null ? null : wordsBlocksBuyAsGift.get("receiver_name");
            elementsMobile = wordsCommonElements == null ? null : wordsCommonElements.get("mobile");
            productsSelectDate = wordsPagesProducts == null ? null : wordsPagesProducts.get("select_date");
        }

        // Same test as above, kept separate so all strings are computed before any view changes.
        if ((dirtyFlags & 3L) != 0L) {
            this.etSenderName.setHint(buyAsGiftSenderName);
            this.etReceiverName.setHint(buyAsGiftReceiverName);
            // The phone hint goes to the inner mobileEdit view of the phone input, not to the
            // input container itself.
            this.etReceiverPhoneNumber.mobileEdit.setHint(elementsMobile);
            // The select_date text reaches the switch through TextBindingAdapters rather than a
            // direct setText call.
            TextBindingAdapters.setText(this.giftSwitch, productsSelectDate);
        }
    }
}
