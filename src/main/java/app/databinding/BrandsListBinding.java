/*
 * Abstract holder for a brands list screen: a search input, a tab view, a swipe-to-refresh wrapper
 * around a RecyclerView and an empty-state view. It also carries two bindable variables, the
 * language words and a BrandsViewModel. Callers inflate or bind through the static methods, then
 * pass both variables through the abstract setters, and the concrete subclass decides how the
 * views react to them.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;

public abstract class BrandsListBinding extends ViewDataBinding {

    public static final int layoutId;
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText searchInput;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TabView tabView;
    /**
     * In the concrete bindings shown in this package, the setter is what marks the binding dirty
     * and requests a rebind, so assigning this field directly skips that step.
     */
    public LanguageWords languageWords;
    public BrandsViewModel viewModel;

    static {
        layoutId = 0;
    }

    public BrandsListBinding(Object component, View root, EmptyStateView emptyStateView, ElmerioEditText searchInput, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabView tabView) {
        // The 2 tells the base class how many observable fields to track, unlike the 0 passed by
        // the plain view holders.
        super(component, root, 2);
        this.emptyStateView = emptyStateView;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabView = tabView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setViewModel(BrandsViewModel viewModel);

    public static BrandsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrandsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brands, parent, attachToParent);
    }

    public static BrandsListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
