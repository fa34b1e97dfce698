/*
 * Binds the cart cell layout: nineteen view ids map to slots 1 to 19, and the private constructor
 * casts each slot to its widget type. The exception is slot 18, which holds the root of an
 * included quantity counter and is wrapped in its own ViewQuantityCounterBinding. The class binds
 * no variables, so callers fill the product name, prices, options list and total through the
 * public fields, and executeBindings only clears the dirty flag.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;

/** Data binding of layout cell_cart. */
public class CellCartBinding extends ViewDataBinding {
    /**
     * The index order fixes which slot each cast in the private constructor reads, so an id added
     * or moved here has to match the constructor and the array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_container, 1);
        sViewsWithIds.put(R.id.product_background, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_discount_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_previous_price, 7);
        sViewsWithIds.put(R.id.tv_weight, 8);
        sViewsWithIds.put(R.id.tv_items_count, 9);
        sViewsWithIds.put(R.id.tv_icon, 10);
        sViewsWithIds.put(R.id.options_container, 11);
        sViewsWithIds.put(R.id.tv_product_option, 12);
        sViewsWithIds.put(R.id.rv_options, 13);
        sViewsWithIds.put(R.id.tv_write_note, 14);
        sViewsWithIds.put(R.id.tv_upload_image, 15);
        sViewsWithIds.put(R.id.line_gray, 16);
        sViewsWithIds.put(R.id.quantity_and_total_container, 17);
        sViewsWithIds.put(R.id.quantity_layout, 18);
        sViewsWithIds.put(R.id.tv_total, 19);
    }

    public final LinearLayout productContainer;
    public final FrameLayout productBackground;
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextWithIconView tvDiscountName;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvWeight;
    public final ElmerioTextView tvItemsCount;
    public final ElmerioIcons tvIcon;
    public final LinearLayout optionsContainer;
    public final ElmerioTextView tvProductOption;
    public final RecyclerView rvOptions;
    public final ElmerioTextView tvWriteNote;
    public final ElmerioTextView tvUploadImage;
    public final View lineGray;
    public final LinearLayout quantityAndTotalContainer;
    /**
     * Not a widget but the binding of the included counter layout, built from slot 18 in the
     * constructor; it may be null.
     */
    public final ViewQuantityCounterBinding quantityLayout;
    public final ElmerioTextView tvTotal;
    private long mDirtyFlags = -1L;

    public CellCartBinding(DataBindingComponent bindingComponent, View root) {
        // Size 20 is slot 0 for the root plus slots 1 through 19; with 19 mapped ids, the highest
        // index, 19, stays below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private CellCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productContainer = (LinearLayout) bindings[1];
        this.productBackground = (FrameLayout) bindings[2];
        this.ivProduct = (ShapeableImageView) bindings[3];
        this.tvProductName = (ElmerioTextView) bindings[4];
        this.tvDiscountName = (ElmerioTextWithIconView) bindings[5];
        this.tvPrice = (ElmerioTextView) bindings[6];
        this.tvPreviousPrice = (ElmerioTextView) bindings[7];
        this.tvWeight = (ElmerioTextView) bindings[8];
        this.tvItemsCount = (ElmerioTextView) bindings[9];
        this.tvIcon = (ElmerioIcons) bindings[10];
        this.optionsContainer = (LinearLayout) bindings[11];
        this.tvProductOption = (ElmerioTextView) bindings[12];
        this.rvOptions = (RecyclerView) bindings[13];
        this.tvWriteNote = (ElmerioTextView) bindings[14];
        this.tvUploadImage = (ElmerioTextView) bindings[15];
        // The gray line is typed as a plain View, so any widget at slot 16 passes the cast.
        this.lineGray = (View) bindings[16];
        this.quantityAndTotalContainer = (LinearLayout) bindings[17];
        // Slot 18 is the root view of the included counter layout, and bind turns it into that
        // layout's binding. If the id is missing from the inflated tree, the slot is null and
        // quantityLayout stays null, so callers must check it before use.
        this.quantityLayout = (bindings[18] == null ? null : ViewQuantityCounterBinding.bind((View) bindings[18]));
        this.tvTotal = (ElmerioTextView) bindings[19];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Every change counts as relevant: the flag's only bit is set and true is returned, so
     * ViewDataBinding schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
