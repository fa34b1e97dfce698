package app.di;

import app.viewmodel.HiltDelegatingFactory;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component base exposing only HiltDelegatingFactory.ViewModelFactoryMapProvider besides the marker.
 */
public abstract class ViewComponentBase implements HiltDelegatingFactory.ViewModelFactoryMapProvider, ViewModelComponent, GeneratedComponent {
}
