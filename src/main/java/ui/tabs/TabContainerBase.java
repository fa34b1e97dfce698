/*
 * Gives a LinearLayout-based tab container Hilt field injection while it is constructed. The
 * constructor gets the component through generatedComponent, which creates a ViewComponentManager
 * on first use. It casts that component to TabContainerInjector and injects itself, which needs
 * the runtime object to be a TabContainer.
 */
package ui.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class TabContainerBase extends LinearLayout implements GeneratedComponentManager<Object> {

    /**
     * Lazily created Hilt component manager for this view.
     */
    public ViewComponentManager componentManager;

    /**
     * Whether dependencies have already been injected.
     */
    public boolean injected;

    public TabContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set before injecting, so the flag already reads true while injection runs.
        if (!injected) {
            injected = true;
            ((TabContainerInjector) generatedComponent()).inject((TabContainer) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on the first call and reused afterwards, so every call asks the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }

        return componentManager.generatedComponent();
    }
}
