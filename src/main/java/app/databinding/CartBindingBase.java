/*
 * Abstract holder for fragment_cart's views, three of which are nested bindings (cart total,
 * delivery progress, loyalty point). It also holds the languageWords variable, which a subclass
 * fills through setWords. inflate and bind both go through DataBindingUtil, which returns the
 * concrete binding for this layout, so callers can work with the base type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.mhatat.app.R;

/** Binding of layout fragment_cart: its views and variables; CartBinding binds them. */
public abstract class CartBindingBase extends ViewDataBinding {
    public final EmptyStateView emptyStateView;
    public final ConstraintLoadingView loadingState;
    public final RecyclerView cartRecyclerView;
    public final RecyclerView paymentMethodsRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final CartTotalBinding cartTotal;
    public final DeliveryProgressBinding viewDeliveryProgress;
    public final CartLoyaltyPointBinding viewLoyaltyPoint;
    /**
     * Public and not final; it is meant to be set through setWords in the concrete binding rather
     * than assigned directly.
     */
    public LanguageWords languageWords;

    protected CartBindingBase(DataBindingComponent bindingComponent, View root, EmptyStateView emptyStateView, ConstraintLoadingView loadingState, RecyclerView cartRecyclerView, RecyclerView paymentMethodsRecyclerView, SwipeRefreshLayout swipeRefreshLayout, CartTotalBinding cartTotal, DeliveryProgressBinding viewDeliveryProgress, CartLoyaltyPointBinding viewLoyaltyPoint) {
        // Registers 1 observed local field, unlike the bottom sheet bindings, which register 0.
        super(bindingComponent, root, 1);
        this.emptyStateView = emptyStateView;
        this.loadingState = loadingState;
        this.cartRecyclerView = cartRecyclerView;
        this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.cartTotal = cartTotal;
        this.viewDeliveryProgress = viewDeliveryProgress;
        this.viewLoyaltyPoint = viewLoyaltyPoint;
    }

    /**
     * Each subclass decides how storing the words turns into updated views.
     */
    public abstract void setWords(LanguageWords languageWords);

    public static CartBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent false gives a detached root that the caller must add
     * itself.
     */
    public static CartBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, parent, attachToParent);
    }

    /**
     * For a view already inflated from fragment_cart; it returns that layout's binding without
     * inflating again.
     */
    public static CartBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
