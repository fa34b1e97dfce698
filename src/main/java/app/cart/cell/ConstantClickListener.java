/*
 * Provides two shared click listeners whose clicks have no visible effect, selected by a type code
 * of 0 or any other value.
 */
package app.cart.cell;

import android.view.View;

import com.elmerio.view.ConstraintLoadingView;

public final class ConstantClickListener implements View.OnClickListener {
        /**
         * Type 0 instance, which reads the cart row's unset value.
         */
        public static final ConstantClickListener UNSET_LISTENER = new ConstantClickListener(0);

        /**
         * Type 1 instance; any non-zero type takes the default branch.
         */
        public static final ConstantClickListener DEFAULT_LISTENER = new ConstantClickListener(1);
        public final int type;

        public ConstantClickListener(final int type) {
            this.type = type;
        }

        @Override
        public final void onClick(final View view) {
            // Both cases only read a static field and do nothing else
            switch (type) {
                case 0: {
                    int stableFlag = CartItemView.UNSET_VALUE;
                    return;
                }
                default: {
                    int loadingStableFlag = ConstraintLoadingView.DEFAULT_FLAG;
                    return;
                }
            }
        }
    }
