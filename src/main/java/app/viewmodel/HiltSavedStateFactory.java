/*
 * Creates ViewModels from a component map keyed by class name, using the SavedStateHandle that
 * AbstractSavedStateViewModelFactory supplies for each key. The handle is stored on the shared
 * builder, a ViewModelCImpl is built from the builder's components, and its entry point's factory
 * map yields the provider for the requested class.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.di.ActivityRetainedImpl;

import java.util.Objects;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import javax.inject.Provider;

public final class HiltSavedStateFactory extends AbstractSavedStateViewModelFactory {
    public final ViewModelComponentBuilder provider;

    public HiltSavedStateFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelComponentBuilder provider) {
        super(owner, defaultArgs);
        this.provider = provider;
    }

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // provider must be an ActivityRetainedImpl.ViewModelLifecycleImpl, or the cast throws.
        ActivityRetainedImpl.ViewModelLifecycleImpl builder = (ActivityRetainedImpl.ViewModelLifecycleImpl) this.provider;
        Objects.requireNonNull(builder);
        Objects.requireNonNull(handle);
        // Each call overwrites the handle held by the shared builder with the one for this key.
        builder.lifecycle = handle;
        Provider<ViewModel> factory = ((HiltDelegatingFactory.ViewModelFactoryMapProvider) EntryPoints.get(new ActivityRetainedImpl.ViewModelCImpl(builder.singletonCImpl, builder.activityRetainedCImpl), HiltDelegatingFactory.ViewModelFactoryMapProvider.class)).getFactoryMap().get(modelClass.getName());
        // A class missing from the map raises IllegalStateException naming that class, instead of
        // returning null.
        if (factory != null) {
            return (T) factory.get();
        }
        throw new IllegalStateException(new StringBuilder("Expected the @HiltViewModel-annotated class '").append(modelClass.getName()).append("' to be available in the multi-binding of @HiltViewModelMap but none was found.").toString());
    }
}
