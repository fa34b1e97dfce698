package app.di;

import base.BaseApplication;
import managers.GeneratedComponentManager;

import com.elmerio.AppConfige;

public abstract class GeneratedApplication extends BaseApplication implements
        GeneratedComponentManager {
    @Override
    public final Object generatedComponent() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The component is fetched and injectAll runs before super.onCreate(), so a failed cast or
        // injection stops startup before BaseApplication's onCreate runs.
        GeneratedAppComponent applicationComponent = (GeneratedAppComponent) generatedComponent();
        // Fails early if this application is not an AppConfige.
        AppConfige confige = (AppConfige) this;
        applicationComponent.injectAll();
        super.onCreate();
    }

    public final dagger.hilt.android.internal.managers.c_2 componentManager =
            new dagger.hilt.android.internal.managers.c_2(new dagger.hilt.android.internal.managers.d() {
               }
            );

}
