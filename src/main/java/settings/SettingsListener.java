/*
 * One method that fills a LogoutView's injected members.
 */
package settings;

import app.settings.LogoutView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface SettingsListener {
    void injectLogoutView(LogoutView view);
}
