// Stand-in for Compose ui's Android text input service (internal in androidx.compose.ui:ui): the view that takes
// text input and the area of it that app/layout/ScrollToFocusListener keeps on screen.
package app.layout;

import android.graphics.Rect;
import android.view.View;

public final class TextInputSession {
    public final View view;
    public Rect focusedRect;

    public TextInputSession(View view) {
        this.view = view;
    }
}
