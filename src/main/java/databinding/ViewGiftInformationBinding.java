/*
 * Binds view_gift_information: eleven views found by id, a nested quantity-counter binding built
 * from the view in slot 12, and one variable holding the language words. setWords stores the words
 * and sets bit 1, while invalidateAll replaces the bits with 2. executeBindings snapshots and
 * clears the bits under the lock, then resolves the choose-image label from the buy-as-gift words
 * block. It writes that label to chooseImageButton through TextBindingAdapters; no other view is
 * written here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;
import text.TextBindingAdapters;

/**
 * Binding of layout view_gift_information. Dirty bits: 1 = words, 2 = full invalidation; mask 3
 * covers both.
 */
public class ViewGiftInformationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_gift_text, 1);
        sViewsWithIds.put(R.id.et_message, 2);
        sViewsWithIds.put(R.id.tv_char_count, 3);
        sViewsWithIds.put(R.id.rv_gift_images, 4);
        sViewsWithIds.put(R.id.container_select_image, 5);
        sViewsWithIds.put(R.id.choose_image_button, 6);
        sViewsWithIds.put(R.id.add_image, 7);
        sViewsWithIds.put(R.id.iv_image_selected, 8);
        sViewsWithIds.put(R.id.gift_image, 9);
        sViewsWithIds.put(R.id.iv_remove_image, 10);
        sViewsWithIds.put(R.id.remove_image_button, 11);
        sViewsWithIds.put(R.id.image_picker, 12);
    }

    public final ElmerioTextView tvGiftText;
    public final ElmerioEditText etMessage;
    public final ElmerioTextView tvCharCount;
    public final RecyclerView rvGiftImages;
    public final LinearLayoutCompat containerSelectImage;
    public final ElmerioTextView chooseImageButton;
    public final ElmerioIcons addImage;
    public final ShapeableImageView ivImageSelected;
    public final ImageView giftImage;
    public final ElmerioIcons ivRemoveImage;
    public final ElmerioIcons removeImageButton;
    public final QuantityCounterBinding imagePicker;
    public LanguageWords words;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll reduces it to 2.
     */
    private long mDirtyFlags = -1L;

    public ViewGiftInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ViewGiftInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvGiftText = (ElmerioTextView) bindings[1];
        this.etMessage = (ElmerioEditText) bindings[2];
        this.tvCharCount = (ElmerioTextView) bindings[3];
        this.rvGiftImages = (RecyclerView) bindings[4];
        this.containerSelectImage = (LinearLayoutCompat) bindings[5];
        this.chooseImageButton = (ElmerioTextView) bindings[6];
        this.addImage = (ElmerioIcons) bindings[7];
        this.ivImageSelected = (ShapeableImageView) bindings[8];
        this.giftImage = (ImageView) bindings[9];
        this.ivRemoveImage = (ElmerioIcons) bindings[10];
        this.removeImageButton = (ElmerioIcons) bindings[11];
        // Unlike the other fields, slot 12 is wrapped by QuantityCounterBinding.bind instead of
        // being cast. imagePicker is therefore a binding over that view rather than the view
        // itself.
        this.imagePicker = QuantityCounterBinding.bind((View) bindings[12]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewGiftInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewGiftInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_gift_information, parent, attachToParent);
    }

    public static ViewGiftInformationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which also drops a pending bit 1. The label is still
            // refreshed, because mask 3 includes bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's bits are checked; pending changes inside imagePicker are not
            // reported here.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Reads the field once into a local, so the lookups below all use the same words even if
        // setWords runs meanwhile.
        LanguageWords words = this.words;
        String buyAsGiftChooseImage = null;
        // For example, after setWords alone the bits are 1, and 1 & 3 is 1, so the label is
        // resolved. A null words, blocks or buy-as-gift map leaves it null.
        if ((dirtyFlags & 3L) != 0L) {
            LanguageWords.BlocksWords wordsBlocks = words == null ? null : words.getBlocks();
            LanguageWords.ElmerioHashMap wordsBlocksBuyAsGift = wordsBlocks == null ? null : wordsBlocks.getBuyAsGift();
            buyAsGiftChooseImage = wordsBlocksBuyAsGift == null ? null : wordsBlocksBuyAsGift.get("choose_image");
        }

        if ((dirtyFlags & 3L) != 0L) {
            // A null label is passed to TextBindingAdapters.setText unchanged, so what the button
            // shows in that case depends on that adapter.
            TextBindingAdapters.setText(this.chooseImageButton, buyAsGiftChooseImage);
        }
    }
}
