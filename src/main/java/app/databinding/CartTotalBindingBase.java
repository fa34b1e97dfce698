/*
 * Declares the views of the cart total layout as public final fields, plus one language-words
 * variable whose binding is left to a subclass through setLanguageWords. Its static inflate and
 * bind methods defer to DataBindingUtil, which builds the binding for view_cart_total or finds the
 * one already attached to an existing view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Binding of layout view_cart_total: its views and variables; CartTotalBinding binds them. */
public abstract class CartTotalBindingBase extends ViewDataBinding {
    public final ElmerioTextWithIconView btnCompleteOrder;
    public final ElmerioTextView couponHintView;
    public final ElmerioTextWithIconView deleteCouponView;
    public final ElmerioTextView tvTotal;
    public final ElmerioTextView tvGetCoupon;
    public final ElmerioTextView finalTotalView;
    public LanguageWords languageWords;

    protected CartTotalBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView btnCompleteOrder, ElmerioTextView couponHintView, ElmerioTextWithIconView deleteCouponView, ElmerioTextView tvTotal, ElmerioTextView tvGetCoupon, ElmerioTextView finalTotalView) {
        // The third argument tells ViewDataBinding that no observable fields are watched, so
        // changes made inside a bound object are not tracked.
        super(bindingComponent, root, 0);
        this.btnCompleteOrder = btnCompleteOrder;
        this.couponHintView = couponHintView;
        this.deleteCouponView = deleteCouponView;
        this.tvTotal = tvTotal;
        this.tvGetCoupon = tvGetCoupon;
        this.finalTotalView = finalTotalView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public static CartTotalBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied and the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    public static CartTotalBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total, parent, attachToParent);
    }

    public static CartTotalBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
