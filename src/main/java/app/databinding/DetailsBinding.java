/*
 * Abstract holder for a details row with a title, a text-with-icon view, an icon, left and right
 * containers, a loading view and an included notify-me button. It tracks one observable field, per
 * the 1 passed to the base, and takes the language words through the abstract setter; the concrete
 * subclass does the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import databinding.ViewNotifyMeButtonBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    public static final int layoutId;
    public final ConstraintLayout leftContainer;
    public final ConstraintLoadingView loadingView;
    public final ConstraintLayout rightContainer;
    /**
     * The included layout arrives as its own binding object rather than a bare view, so its child
     * views are reached through that object.
     */
    public final ViewNotifyMeButtonBinding includedBinding;
    public final ElmerioIcons iconView;
    public final ElmerioTextWithIconView textIcon;
    public final ElmerioTextView titleView;
    public LanguageWords languageWords;

    static {
        layoutId = 0;
    }

    public DetailsBinding(Object component, View root, ElmerioTextView titleView, ElmerioTextWithIconView textIcon, ElmerioIcons iconView, ConstraintLayout leftContainer, ConstraintLayout rightContainer, ConstraintLoadingView loadingView, ViewNotifyMeButtonBinding includedBinding) {
        super(component, root, 1);
        this.titleView = titleView;
        this.textIcon = textIcon;
        this.iconView = iconView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.loadingView = loadingView;
        this.includedBinding = includedBinding;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);
}
