/*
 * Declares a callback whose single method receives a MenuFragment.
 */
package app.menu3;

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;

public interface MenuCallback {
    void inject(MenuFragment fragment);
}
