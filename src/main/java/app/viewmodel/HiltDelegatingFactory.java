/*
 * ViewModel factory that splits requests by class name. Names in classNames are built by a
 * HiltSavedStateFactory over the given owner and arguments, and every other class is built by the
 * delegate.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import javax.inject.Provider;

public final class HiltDelegatingFactory implements ViewModelProvider.Factory {
    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltSavedStateFactory savedStateFactory;

    public interface ViewModelFactoryMapProvider {
        Map<String, Provider<ViewModel>> getFactoryMap();
    }

    public HiltDelegatingFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> classNames, ViewModelProvider.Factory delegate, ViewModelComponentBuilder provider) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.savedStateFactory = new HiltSavedStateFactory(owner, defaultArgs, provider);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Matching uses getName(), e.g. with classNames holding app.FooViewModel, that class goes
        // to savedStateFactory, while an unlisted class goes to delegate.
        if (this.classNames.contains(modelClass.getName())) {
            return this.savedStateFactory.create(modelClass);
        }
        return this.delegate.create(modelClass);
    }
}
