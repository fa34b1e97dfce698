/*
 * A LoginView passed to the single method here gets its injected fields filled.
 */
package settings;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SettingsInjector {
    void injectLoginView(LoginView view);
}
