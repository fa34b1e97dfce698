/*
 * Holds the one injection method that fills a DateView's fields.
 */
package prices;

import com.elmerio.view.timeInputView.DateView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface PriceInjector {
    void injectDateView(DateView view);
}
