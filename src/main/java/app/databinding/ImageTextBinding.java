/*
 * Binds the view_brand_info layout to two icons and a label. It has no variables to set, so it
 * only exposes views and the inflate and bind entry points.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView leftIcon;
    public final ElmerioTextView labelText;
    public final ImageView rightIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments fill the left icon, the right icon and then the label. Passing the two
     * ImageViews in the other order swaps the icons.
     */
    public ImageTextBinding(Object obj, View view, ImageView imageView, ImageView rightImageView, ElmerioTextView elmerioTextView) {
        super(obj, view, 0);
        this.leftIcon = imageView;
        this.rightIcon = rightImageView;
        this.labelText = elmerioTextView;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        // Creates a detached instance, and the caller attaches its root.
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_info, parent, attachToParent);
    }

    public static ImageTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
