/*
 * Shared, stateless touch listener that stops parent views from intercepting a gesture on the
 * touched view until the finger lifts.
 */
package app.options;

import android.view.MotionEvent;
import android.view.View;

public final class ParentInterceptTouchListener implements View.OnTouchListener {
    public static final ParentInterceptTouchListener INSTANCE = new ParentInterceptTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int i = TextOptionInputView.INITIAL_VALUE;
        // Keep the parent from intercepting touches until the finger is lifted
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 0xff keeps only the action code; 1 is ACTION_UP, at which point the parent
        // may intercept again.
        if ((event.getAction() & 0xff) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
