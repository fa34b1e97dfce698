/*
 * Declares the single injection method that InjectedLinearLayout calls on its Hilt component.
 */
package app.languagepicker;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;

public interface LanguageViewInjector {
  void injectItemLanguageView(ItemLanguageView itemLanguageView);
}
