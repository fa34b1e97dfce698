/*
 * Declares the view fields and the inflate and bind entry points for the fragment_all_comments
 * layout, and leaves setViewModel to a concrete subclass. Callers get an instance from either
 * inflate overload, or from bind on a view that already exists. The static helpers delegate to
 * DataBindingUtil, which chooses the concrete class for the layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;

public abstract class AllCommentsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;
    public AllCommentsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(AllCommentsViewModel allCommentsViewModel);

    public AllCommentsBindingBase(Object obj, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout) {
        // The 1 passed to ViewDataBinding is the count of local fields that the binding can
        // observe for changes.
        super(obj, view, 1);
        this.recycler = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.container = constraintLayout;
    }

    public static AllCommentsBindingBase inflate(LayoutInflater inflater) {
        // Builds a detached view tree: there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static AllCommentsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_comments, parent, attachToParent);
    }

    public static AllCommentsBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
