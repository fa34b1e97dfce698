/*
 * Declares the one method the view component implements so that a TimeView receives its
 * dependencies.
 */
package discounts;

import com.elmerio.view.timeInputView.TimeView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface DiscountInjector {
    void injectTimeView(TimeView view);
}
