/*
 * Holds typed references to the views of the fragment_restaurant_branches layout, including a pair
 * of delivery-type views and a pair of lists. It also holds the LanguageWords object, whose setter
 * a concrete subclass provides. Instances come from the static inflate and bind methods, which
 * defer to DataBindingUtil to choose that subclass for the layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.DeliveryTypeView;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public abstract class DeliveryTypeBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioTextView counterText;
    public final DeliveryTypeView deliveryTypeFirst;
    public final DeliveryTypeView deliveryTypeSecond;
    public final RecyclerView firstList;
    public final FrameLayout frame;
    public final MotionLayout motionLayout;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView secondList;
    public final ElmerioTextView titleText;
    /**
     * Starts as null, since nothing in this class assigns it.
     */
    public LanguageWords words;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setWords(LanguageWords languageWords);

    /**
     * Same-typed parameters come in pairs (two DeliveryTypeViews, two RecyclerViews, two
     * ElmerioTextViews). Their position alone decides which field each fills.
     */
    public DeliveryTypeBindingBase(Object obj, View view, ElmerioTextView elmerioTextView, DeliveryTypeView deliveryTypeView, DeliveryTypeView secondDeliveryTypeView, MotionLayout motionLayout, FrameLayout frameLayout, PagerIndicator pagerIndicator, RecyclerView recyclerView, RecyclerView secondRecyclerView, ElmerioTextView counterTextView) {
        // 0 tells ViewDataBinding that no local field is observed for changes, unlike the
        // view-model layouts that pass 1.
        super(obj, view, 0);
        this.titleText = elmerioTextView;
        this.deliveryTypeFirst = deliveryTypeView;
        this.deliveryTypeSecond = secondDeliveryTypeView;
        this.motionLayout = motionLayout;
        this.frame = frameLayout;
        this.pagerIndicator = pagerIndicator;
        this.firstList = recyclerView;
        this.secondList = secondRecyclerView;
        this.counterText = counterTextView;
    }

    public static DeliveryTypeBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static DeliveryTypeBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is fragment_restaurant_branches. DataBindingUtil returns the binding
        // class generated for it, typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_branches, parent, attachToParent);
    }

    public static DeliveryTypeBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
