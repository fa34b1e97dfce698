/*
 * Holds the views of a profile summary section, header and body layouts with an avatar and three
 * texts. It also holds a LanguageWords value, whose setter a concrete subclass implements. Because
 * the class is abstract and declares no inflate or bind helpers, instances come through a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProfileSummaryBindingBase extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout headerLayout;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;
    /**
     * Nothing in this class assigns mWords, so it stays null until the subclass setter stores a
     * value.
     */
    public LanguageWords mWords;
    public final ElmerioTextView actionText;

    public abstract void setWords(LanguageWords languageWords);

    /**
     * The two ConstraintLayouts come first, header then body, and the three ElmerioTextViews fill
     * title, subtitle and action in that order.
     */
    public ProfileSummaryBindingBase(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout bodyConstraintLayout, ImageView imageView, ElmerioTextView elmerioTextView, ElmerioTextView subtitleTextView, ElmerioTextView actionTextView) {
        // 0 local fields: no observable value is tracked.
        super(obj, view, 0);
        this.headerLayout = constraintLayout;
        this.bodyLayout = bodyConstraintLayout;
        this.avatarImage = imageView;
        this.titleText = elmerioTextView;
        this.subtitleText = subtitleTextView;
        this.actionText = actionTextView;
    }
}
