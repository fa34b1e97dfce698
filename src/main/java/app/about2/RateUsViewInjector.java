/*
 * Declares the single injection call made for a RateUsView.
 */
package app.about2;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface RateUsViewInjector {
    void inject(RateUsView view);
}
