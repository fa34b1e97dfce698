package app.di;

import observers.ObserverInjector;
import app.restaurant.RestaurantInjector;
import app.splash.SplashInjector;
import app.viewmodel.FragmentViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import component.GeneratedComponentMarker;

/**
 * Base class for a Hilt component.
 * Combines the injector and entry point interfaces it exposes.
 */
public abstract class ActivityComponentBase implements
        ObserverInjector,
        RestaurantInjector,
        SplashInjector,
        FragmentViewModelFactories.ActivityFactoryProvider,
        dagger.hilt.android.internal.managers.e_2.a_2,
        ViewComponentManager.a_2,
        GeneratedComponentMarker {
}
