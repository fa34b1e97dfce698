package app.di;

import observers.ObserverInjector;
import app.restaurant.RestaurantInjector;
import app.splash.SplashInjector;
import app.viewmodel.FragmentViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base class for a Hilt component.
 * Combines the injector and entry point interfaces it exposes.
 */
public abstract class ActivityComponentBase implements
        ObserverInjector,
        RestaurantInjector,
        SplashInjector,
        FragmentViewModelFactories.ActivityFactoryProvider,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent {
}
