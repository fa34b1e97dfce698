package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.mhatat.app.R;

/** Binding of layout fragment_brand_details: its views and variables; ProductsListBinding binds them. */
public abstract class ProductsListBindingBase extends ViewDataBinding {
    public final ConstraintLoadingView loadingView;
    public final EmptyStateView emptyStateView;
    public final RecyclerView rvProducts;
    public LanguageWords languageWords;

    protected ProductsListBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLoadingView loadingView, EmptyStateView emptyStateView, RecyclerView rvProducts) {
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
        this.emptyStateView = emptyStateView;
        this.rvProducts = rvProducts;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public static ProductsListBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductsListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brand_details, parent, attachToParent);
    }

    public static ProductsListBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
