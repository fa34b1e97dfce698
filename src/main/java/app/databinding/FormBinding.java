/*
 * Abstract holder for a form-like layout with an icon, a title, two edit texts, several text
 * views, a thumbnail and a loading view, plus the language words variable. The constructor only
 * stores the views and passes 0 observable fields. The words are set through the abstract setter,
 * which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class FormBinding extends ViewDataBinding {

    public static final int layoutId;
    public final ElmerioTextView hintView;
    public final ElmerioIcons iconView;
    public final ElmerioEditText inputField;
    public final ElmerioEditText secondInputField;
    public final ElmerioTextView labelView;
    public final ShapeableImageView thumbnailView;
    /**
     * This field is typed as a text view; the only image view here is thumbnailView.
     */
    public final ElmerioTextView imageView;
    public final ConstraintLoadingView loadingView;
    /**
     * This is the only mutable member among the final view fields; set it through
     * setLanguageWords.
     */
    public LanguageWords languageWords;
    public final ElmerioTextView footerView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView valueView;

    static {
        layoutId = 0;
    }

    /**
     * Parameters follow a different order from the fields. Many are ElmerioTextView, so a swapped
     * argument still compiles.
     */
    public FormBinding(Object component, View root, ElmerioIcons iconView, ElmerioTextView titleView, ElmerioEditText inputField, ElmerioEditText secondInputField, ElmerioTextView imageView, ElmerioTextView subtitleView, ShapeableImageView thumbnailView, ConstraintLoadingView loadingView, ElmerioTextView labelView, ElmerioTextView valueView, ElmerioTextView hintView, ElmerioTextView footerView) {
        super(component, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.inputField = inputField;
        this.secondInputField = secondInputField;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.loadingView = loadingView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);
}
