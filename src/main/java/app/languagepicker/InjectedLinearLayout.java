/*
 * Gives a LinearLayout subclass dependency injection through a Hilt view component. The
 * constructor asks generatedComponent for that component, treats it as a LanguageViewInjector, and
 * passes itself in as an ItemLanguageView.
 */
package app.languagepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectedLinearLayout extends LinearLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;

    public boolean injected;

    public InjectedLinearLayout(Context context, AttributeSet attibures) {
        super(context, attibures);
        // The injected flag limits injection to one run per instance.
        if (!injected) {
            injected = true;
            ((LanguageViewInjector) generatedComponent())
                    .injectItemLanguageView((ItemLanguageView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built on the first call and then reused, so later calls return the same
        // component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
