/*
 * One members-injection method, which gives an ItemLogoutView its injected dependencies.
 */
package theme;

import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface ThemeListener {
    void injectItemLogoutView(ItemLogoutView view);
}
