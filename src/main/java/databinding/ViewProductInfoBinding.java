/*
 * Holds the rating bar and the two price views of a product info block. It also tracks two
 * variables, the language words and the product, with a dirty-bit mask. Each setter stores its
 * value, OR-s in its own bit and requests a rebind, while invalidateAll resets the mask to bit 4.
 * executeBindings takes the mask and zeroes it under the lock, which is what makes
 * hasPendingBindings false again; no view is written there.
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
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mhatat.app.R;

/** Binding of layout view_product_info. */
public class ViewProductInfoBinding extends ViewDataBinding {
    /**
     * The root fills slot 0, so three views need an array of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_previous_price, 3);
    }

    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    /**
     * Public and writable. Assigning the field directly sets no dirty bit and requests no rebind;
     * only setLanguageWords does that.
     */
    public LanguageWords languageWords;
    public ProductDetails product;
    /**
     * Bits: 1 is words, 2 is product and 4 is full invalidation. The -1 start value is replaced by
     * 4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ratingBar = (SimpleRatingBar) bindings[1];
        this.tvPrice = (ElmerioTextView) bindings[2];
        this.tvPreviousPrice = (ElmerioTextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_info, parent, attachToParent);
    }

    public static ViewProductInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after construction the mask is 4. This call makes it 4 | 1 = 5, and a later
     * setProduct makes it 7 until executeBindings clears it to 0.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * Like the words field, a direct write to product skips the dirty bit; this setter ORs in bit
     * 2 so earlier bits stay set.
     */
    public void setProduct(ProductDetails product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one synchronized block. A setter racing with this either
        // lands before the snapshot or leaves a fresh bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
