/*
 * Abstract FrameLayout base for LoginView whose constructor fills the subclass's injected fields
 * through a view component that is created lazily.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import settings.SettingsInjector;

/** Hilt's generated base of LoginView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class ExtensionView extends FrameLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public ExtensionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((SettingsInjector) generatedComponent()).injectLoginView((LoginView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created once on demand. The false flag means no fragment bindings, so the activity
        // component is the parent.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
