/*
 * Exposes the views of a loyalty-point row and two bound values, a LoyaltyProgram.Point and a
 * LanguageWords. A concrete subclass implements their setters, and the getters here simply read
 * the stored fields. No inflate or bind helpers are declared, so instances come from elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class LoyaltyPointBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioAutoTextSizeView icon;
    public final ElmerioIcons iconView;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView title;
    public LoyaltyProgram.Point mPoint;
    public LanguageWords mWords;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setPoint(LoyaltyProgram.Point point);
    public abstract void setWords(LanguageWords languageWords);

    /**
     * The two ElmerioTextView arguments are not next to each other: the first fills title and the
     * last fills subtitle.
     */
    public LoyaltyPointBindingBase(Object obj, View view, ElmerioAutoTextSizeView elmerioAutoTextSizeView, ElmerioTextView elmerioTextView, ElmerioIcons elmerioIcons, ElmerioTextView subtitleView) {
        super(obj, view, 0);
        this.icon = elmerioAutoTextSizeView;
        this.title = elmerioTextView;
        this.iconView = elmerioIcons;
        this.subtitle = subtitleView;
    }

    public LoyaltyProgram.Point getPoint() {
        return mPoint;
    }

    public LanguageWords getWords() {
        return mWords;
    }
}
