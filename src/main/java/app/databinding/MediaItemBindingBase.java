/*
 * Holds the image, play overlay and 3D switch views of cell_slider_image for a subclass that
 * supplies them through the protected constructor. That constructor stores them after passing 0
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;

/**
 * Base of the cell_slider_image binding (MediaItemBinding): a gallery image with its play overlay
 * for videos and the 3D switch.
 */
public abstract class MediaItemBindingBase extends ViewDataBinding {
    public final ElmerioIcons btnPlayOverlay;
    public final ImageView ivImage;
    public final Switch switch3d;

    protected MediaItemBindingBase(Object bindingComponent, View root, ElmerioIcons btnPlayOverlay, ImageView ivImage, Switch switch3d) {
        super(bindingComponent, root, 0);
        this.btnPlayOverlay = btnPlayOverlay;
        this.ivImage = ivImage;
        this.switch3d = switch3d;
    }
}
