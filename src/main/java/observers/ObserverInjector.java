/*
 * Holds the single injection method that fills MainActivity2's fields.
 */
package observers;

import app.observers.MainActivity2;

/** Hilt injector entry point, written by hand since no annotation processor runs: the activity component implements it. */
public interface ObserverInjector {
    void injectView(MainActivity2 activity);
}
