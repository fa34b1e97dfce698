/*
 * Declares the views of fragment_order_list and the words variable that a subclass sets: an
 * empty-state view, the order list, its swipe-to-refresh wrapper and a tab view. The static
 * methods go through DataBindingUtil, which creates the subclass registered for the layout and
 * returns it as this base type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.mhatat.app.R;

/** Binding of layout fragment_order_list: its views and variables; OrdersFragmentBinding binds them. */
public abstract class OrdersBindingBase extends ViewDataBinding {
    public final EmptyStateView emptyStateView;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;
    public final TabView tabView;
    /**
     * Public and non-final, so callers can read or replace it directly without going through
     * setWords.
     */
    public LanguageWords words;

    protected OrdersBindingBase(DataBindingComponent bindingComponent, View root, EmptyStateView emptyStateView, RecyclerView recycler, SwipeRefreshLayout refreshLayout, TabView tabView) {
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tabView = tabView;
    }

    public abstract void setWords(LanguageWords words);

    public static OrdersBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrdersBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, parent, attachToParent);
    }

    /**
     * The view must be the root of a fragment_order_list layout for DataBindingUtil to produce
     * this type.
     */
    public static OrdersBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
