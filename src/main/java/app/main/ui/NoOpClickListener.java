/*
 * Click listener that ignores every click. Its two shared instances differ only in type, which
 * onClick never reads.
 */
package app.main.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final int type;

    public NoOpClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Both variants deliberately ignore the click.
    }

    public static final NoOpClickListener mainInstance = new NoOpClickListener(0);
    public static final NoOpClickListener defaultInstance = new NoOpClickListener(1);
}
