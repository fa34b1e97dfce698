/*
 * Holds the image and title views of one installment row and stores the installment model given
 * through setInstallment. Setting the model raises the single dirty bit and requests a rebind.
 * executeBindings only clears that bit, so the row's image and title are filled by whoever holds
 * the binding, not from mInstallment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_installment. */
public class InstallmentCellBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public final ImageView imageView;
    public final ElmerioTextView title;
    /**
     * Stays null until setInstallment is called. getInstallment returns the same reference that
     * was stored.
     */
    protected ProductDetails.ServicesBlocks.Installment mInstallment;
    private long mDirtyFlags = -1L;

    public InstallmentCellBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots for slot numbers 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InstallmentCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.title = (ElmerioTextView) bindings[2];
        root.setTag(null);
        // Registers the binding on the root so that DataBindingUtil.getBinding on a reused row
        // view returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static InstallmentCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InstallmentCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns its binding, typed from this method's
        // return type.
        return DataBindingUtil.inflate(inflater, R.layout.cell_installment, parent, attachToParent);
    }

    public void setInstallment(ProductDetails.ServicesBlocks.Installment installment) {
        this.mInstallment = installment;
        synchronized (this) {
            // Uses bit 1, the same bit as full invalidation, so a pending model change and an
            // invalidation cannot be told apart.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public ProductDetails.ServicesBlocks.Installment getInstallment() {
        return mInstallment;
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
            // Clears the flag without reading mInstallment, so hasPendingBindings turns false and
            // no view changes.
            mDirtyFlags = 0L;
        }
    }
}
