/*
 * Wraps the shimmer_cell_store_rating layout, which has no bound variables and exposes no child
 * views as fields. Only the root is mapped, and the rebind methods do no work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mhatat.app.R;

/** Binding of layout shimmer_cell_store_rating. */
public class ShimmerCellStoreRatingBinding extends ViewDataBinding {


    public ShimmerCellStoreRatingBinding(DataBindingComponent bindingComponent, View root) {
        // 1 reserves only slot 0 for the root. With no id table, no child views are mapped, and
        // the returned array is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShimmerCellStoreRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ShimmerCellStoreRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerCellStoreRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.shimmer_cell_store_rating, parent, attachToParent);
    }

    public static ShimmerCellStoreRatingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * The body is empty, so the constructor's call schedules no rebind and there are no dirty
     * flags to set.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing is ever marked dirty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
