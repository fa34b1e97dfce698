package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** View binding of layout view_quantity_counter (the quantity stepper of cell_cart). */
public final class ViewQuantityCounterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final ElmerioIcons btnDecrease;
    public final ElmerioTextView tvQuantity;
    public final ElmerioIcons btnIncrease;

    private ViewQuantityCounterBinding(LinearLayout rootView, LinearLayout container, ElmerioIcons btnDecrease, ElmerioTextView tvQuantity, ElmerioIcons btnIncrease) {
        this.rootView = rootView;
        this.container = container;
        this.btnDecrease = btnDecrease;
        this.tvQuantity = tvQuantity;
        this.btnIncrease = btnIncrease;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewQuantityCounterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewQuantityCounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_quantity_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewQuantityCounterBinding bind(View rootView) {
        return new ViewQuantityCounterBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.container),
                (ElmerioIcons) rootView.findViewById(R.id.btn_decrease),
                (ElmerioTextView) rootView.findViewById(R.id.tv_quantity),
                (ElmerioIcons) rootView.findViewById(R.id.btn_increase));
    }
}
