/*
 * Shared click listeners that do nothing when tapped; the two preset instances differ only in
 * kind, which onClick never reads.
 */
package app.payment.callbacks;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener PAYMENT_LISTENER = new EmptyClickListener(0);
    public static final EmptyClickListener EMPTY_STATE_LISTENER = new EmptyClickListener(1);
    public final int kind;

    public EmptyClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both variants only consume the click.
    }
}
