/*
 * Keeps a text input session's focused area in view: after each layout pass it asks the session's
 * view to scroll so a copy of the focused rectangle is visible, and does nothing while no
 * rectangle is set.
 */
package app.layout;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class ScrollToFocusListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextInputSession owner;

    @Override
    public final void onGlobalLayout() {
        TextInputSession session = this.owner;
        if (session.focusedRect != null) {
            Rect rect = new Rect(session.focusedRect);
            session.view.requestRectangleOnScreen(rect);
        }
    }

    public ScrollToFocusListener(TextInputSession session) {
        this.owner = session;
    }
}
