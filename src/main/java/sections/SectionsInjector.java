/*
 * Single method that supplies the injected dependencies of a StoreFeaturesView instance.
 */
package sections;

import app.home.sections.StoreFeaturesView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SectionsInjector {
    void injectStoreFeaturesView(StoreFeaturesView view);
}
