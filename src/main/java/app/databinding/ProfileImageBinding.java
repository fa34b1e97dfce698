/*
 * Exposes the views of the cell_send_comment layout, among them an avatar and an input field, and
 * has no bound variables. Its single inflate helper defers to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircleImageView avatar;
    public final ElmerioEditText inputField;
    public final TextView labelText;
    public final ElmerioTextView nameText;
    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments fill the avatar, the name text, the label text, the input field and the
     * container in that order. The name is the ElmerioTextView and the label is the plain
     * TextView.
     */
    public ProfileImageBinding(Object obj, View view, CircleImageView circleImageView, ElmerioTextView elmerioTextView, TextView textView, ElmerioEditText elmerioEditText, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.avatar = circleImageView;
        this.nameText = elmerioTextView;
        this.labelText = textView;
        this.inputField = elmerioEditText;
        this.container = constraintLayout;
    }

    public static ProfileImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // There is no overload without a parent, so callers pass null and false themselves to get
        // a detached view.
        return DataBindingUtil.inflate(inflater, R.layout.cell_send_comment, parent, attachToParent);
    }
}
