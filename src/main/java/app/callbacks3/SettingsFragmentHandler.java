/*
 * Single-method callback that hands a SettingsFragment to an action.
 */
package app.callbacks3;

import com.elmerio.controller.fragments.main.settings.SettingsFragment;

public interface SettingsFragmentHandler {

    void apply(SettingsFragment settingsFragment);
}
