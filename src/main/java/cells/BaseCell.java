/*
 * Injects SendCommentCell as it is constructed by handing it to EventCallback.dispatch on the view
 * component that generatedComponent returns. The ViewComponentManager is built on first use and
 * reused after that.
 */
package cells;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.callback.EventCallback;

/** Hilt's generated base of SendCommentCell (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseCell extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This happens once, before SendCommentCell's own constructor body runs, so the members it
        // fills are ready there but would be replaced by subclass field initializers. Other
        // subclasses fail the cast.
        if (!injected) {
            injected = true;
            ((EventCallback) generatedComponent()).dispatch((SendCommentCell) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
