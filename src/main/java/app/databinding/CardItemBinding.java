/*
 * Abstract holder for a grid cell that nests a card, a ConstraintLayout, a shaped image and a
 * title inside a FrameLayout. It has no bindable variables and passes 0 observable fields to the
 * base. Its only factory is inflate, which always takes a parent and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    public static final int layoutId;
    public final FrameLayout frameView;
    public final CardView cardView;
    public final ConstraintLayout containerView;
    public final ShapeableImageView imageView;
    public final ElmerioTextView titleView;

    static {
        layoutId = 0;
    }

    public CardItemBinding(Object component, View root, FrameLayout frameView, CardView cardView, ConstraintLayout containerView, ShapeableImageView imageView, ElmerioTextView titleView) {
        super(component, root, 0);
        this.frameView = frameView;
        this.cardView = cardView;
        this.containerView = containerView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params; with true, the root
        // is added to the parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.cell_square_images, parent, attachToParent);
    }
}
