/*
 * One members-injection method; a SliderMainActivity view handed to it receives its dependencies.
 */
package sections;

import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SectionsCallback {
    void injectSliderMainActivity(SliderMainActivity view);
}
