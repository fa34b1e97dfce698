package app.di;

import android.app.Application;

import app.modules.ApplicationContextHolder;

import com.elmerio.AppConfige;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedApplication extends Application implements
        GeneratedComponentManager<Object> {
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The component is fetched and injectAll runs before super.onCreate(), so a failed cast or
        // injection stops startup before Application's onCreate runs.
        GeneratedAppComponent applicationComponent = (GeneratedAppComponent) generatedComponent();
        // Fails early if this application is not an AppConfige.
        AppConfige confige = (AppConfige) this;
        applicationComponent.injectAll();
        super.onCreate();
    }

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new ActivityRetainedImpl(new ApplicationContextHolder(GeneratedApplication.this));
                }
               }
            );

}
