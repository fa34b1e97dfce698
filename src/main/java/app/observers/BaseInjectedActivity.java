/*
 * Gives MainActivity2 its activity component and injects its fields as soon as the activity has a
 * context. componentManager creates the component manager on first use. generatedComponent and
 * inject both go through that manager, and getDefaultViewModelProviderFactory asks the same
 * component for the view model factory config.
 */
package app.observers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FragmentViewModelFactories;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import observers.ObserverInjector;

/**
 * Hilt's generated base of MainActivity2 (written by hand, as no annotation processor runs): gives
 * the activity its component, injects it once a context is available and hands its view models
 * the component's factory.
 */
public abstract class BaseInjectedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private ActivityComponentManager componentManager;
    /**
     * Guards inject, so a second call, whether made directly or by the listener, does nothing.
     */
    private boolean injected = false;

    public BaseInjectedActivity() {
        super();
        // Registered in the constructor so the fields are injected while the activity's
        // super.onCreate runs, before subclass code after it reads them.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Only MainActivity2 may extend this class; the cast below throws ClassCastException for
        // any other subclass.
        if (!injected) {
            injected = true;
            ((ObserverInjector) generatedComponent()).injectView((MainActivity2) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Reads the config through an entry point on this activity's component.
        FragmentViewModelFactories.ViewModelFactoryConfig config =
                EntryPoints.get(this, FragmentViewModelFactories.ActivityFactoryProvider.class).activityFactoryConfig();
        // The intent's extras become the default arguments, or null when there is no intent, and
        // the superclass factory is passed along to the config.
        return config.create(this, getIntent() != null ? getIntent().getExtras() : null, super.getDefaultViewModelProviderFactory());
    }
}
