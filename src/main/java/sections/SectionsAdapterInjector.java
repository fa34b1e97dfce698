/*
 * Declares only injectMainSliderHeaderView, through which a MainSliderHeaderView instance gets its
 * injected dependencies.
 */
package sections;

import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SectionsAdapterInjector {
    void injectMainSliderHeaderView(MainSliderHeaderView view);
}
