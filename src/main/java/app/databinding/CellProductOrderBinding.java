/*
 * Binds the product order cell layout: fifteen ids map to slots 1 to 15. The private constructor
 * casts each slot to a card, a bordered container, a product image, label pairs for name, price,
 * quantity, total, option, code and reservation, and an attachment list. No values are bound here,
 * so whoever shows an order writes every label through the public fields. executeBindings only
 * zeroes the dirty flag, and hasPendingBindings reports whether that has happened since the last
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;

/** Data binding of layout cell_porduct_order. */
public class CellProductOrderBinding extends ViewDataBinding {
    /**
     * Pairs such as tv_code_title and tv_code sit in neighbouring slots (10 and 11, then 12 and
     * 13), and the constructor reads them by these exact numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_card, 1);
        sViewsWithIds.put(R.id.view_border, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.order_name, 4);
        sViewsWithIds.put(R.id.price_name, 5);
        sViewsWithIds.put(R.id.quantity_name, 6);
        sViewsWithIds.put(R.id.finall_total_name, 7);
        sViewsWithIds.put(R.id.tv_product_option_title, 8);
        sViewsWithIds.put(R.id.tv_product_option, 9);
        sViewsWithIds.put(R.id.tv_code_title, 10);
        sViewsWithIds.put(R.id.tv_code, 11);
        sViewsWithIds.put(R.id.tv_reservation_title, 12);
        sViewsWithIds.put(R.id.tv_reservation, 13);
        sViewsWithIds.put(R.id.tv_attachment, 14);
        sViewsWithIds.put(R.id.rv_attachment, 15);
    }

    public final CardView viewCard;
    public final LinearLayout viewBorder;
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView orderName;
    public final ElmerioTextView priceName;
    public final ElmerioTextView quantityName;
    public final ElmerioTextView finallTotalName;
    public final ElmerioTextView tvProductOptionTitle;
    public final ElmerioTextView tvProductOption;
    public final ElmerioTextView tvCodeTitle;
    public final ElmerioTextView tvCode;
    public final ElmerioTextView tvReservationTitle;
    public final ElmerioTextView tvReservation;
    public final ElmerioTextView tvAttachment;
    /**
     * No adapter is set on this list in this class, so attachments appear only once a caller
     * assigns one.
     */
    public final RecyclerView rvAttachment;
    private long mDirtyFlags = -1L;

    public CellProductOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Size 16 is slot 0 for the root plus fifteen mapped views; an index of 16 or more in the
        // table would not fit in this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private CellProductOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewCard = (CardView) bindings[1];
        this.viewBorder = (LinearLayout) bindings[2];
        this.ivProduct = (ShapeableImageView) bindings[3];
        this.orderName = (ElmerioTextView) bindings[4];
        this.priceName = (ElmerioTextView) bindings[5];
        this.quantityName = (ElmerioTextView) bindings[6];
        this.finallTotalName = (ElmerioTextView) bindings[7];
        this.tvProductOptionTitle = (ElmerioTextView) bindings[8];
        this.tvProductOption = (ElmerioTextView) bindings[9];
        this.tvCodeTitle = (ElmerioTextView) bindings[10];
        this.tvCode = (ElmerioTextView) bindings[11];
        this.tvReservationTitle = (ElmerioTextView) bindings[12];
        this.tvReservation = (ElmerioTextView) bindings[13];
        this.tvAttachment = (ElmerioTextView) bindings[14];
        this.rvAttachment = (RecyclerView) bindings[15];
        // Clears the root tag, then stores this binding on the root so DataBindingUtil can return
        // it for that view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_porduct_order, parent, attachToParent);
    }

    /**
     * Assigns 1 rather than OR-ing it in, so earlier bits, such as those from the initial -1, are
     * dropped before requestRebind.
     */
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
     * Ignores which field changed and sets the one bit; returning true makes ViewDataBinding
     * schedule a rebind, which here only clears that bit again.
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
