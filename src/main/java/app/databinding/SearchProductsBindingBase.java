package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;
import com.mhatat.app.R;

/** Binding of layout view_search_bar_with_autocomplete: its views and variables; SearchProductsBinding binds them. */
public abstract class SearchProductsBindingBase extends ViewDataBinding {
    public final RecyclerView rvSearchResults;
    public final SearchBarView searchBarView;
    /** The search bar again, under the name ClickListener reads. */
    public final SearchBarView searchBar;

    protected SearchProductsBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView rvSearchResults, SearchBarView searchBarView) {
        super(bindingComponent, root, 0);
        this.rvSearchResults = rvSearchResults;
        this.searchBarView = searchBarView;
        this.searchBar = searchBarView;
    }

    public static SearchProductsBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchProductsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_search_bar_with_autocomplete, parent, attachToParent);
    }

    public static SearchProductsBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
