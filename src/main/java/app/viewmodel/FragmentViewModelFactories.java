/*
 * Builds the ViewModel factory for a fragment. An entry point on the fragment supplies a
 * ViewModelFactoryConfig. That config wraps a default factory in a HiltDelegatingFactory, which
 * sends listed class names to the component-backed saved-state factory. The config carries the
 * application, the set of class names and the component builder.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Objects;
import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class FragmentViewModelFactories {
    /**
     * Entry-point interfaces that are read through EntryPoints.get; create() uses the fragment
     * variant.
     */
    public interface FragmentFactoryProvider {
        ViewModelFactoryConfig fragmentFactoryConfig();
    }

    public interface ActivityFactoryProvider {
        ViewModelFactoryConfig activityFactoryConfig();
    }

    public static final class ViewModelFactoryConfig {
        public final Set<String> classNames;
        public final Application application;
        public final ViewModelComponentBuilder provider;

        public ViewModelFactoryConfig(Application application, Set<String> classNames, ViewModelComponentBuilder provider) {
            this.application = application;
            this.classNames = classNames;
            this.provider = provider;
        }

        public final ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle bundle, ViewModelProvider.Factory defaultFactory) {
            // With no default factory given, a SavedStateViewModelFactory is built from the application, the owner and
            // the bundle.
            if (defaultFactory == null) {
                defaultFactory = new SavedStateViewModelFactory(this.application, owner, bundle);
            }
            return new HiltDelegatingFactory(owner, bundle, this.classNames, defaultFactory, this.provider);
        }
    }

    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        // The config must come from the fragment's component; a null result throws
        // NullPointerException at requireNonNull instead of later inside config.create.
        ViewModelFactoryConfig config = ((FragmentFactoryProvider) EntryPoints.get(fragment, FragmentFactoryProvider.class)).fragmentFactoryConfig();
        Objects.requireNonNull(config);
        // The fragment's arguments become the default arguments for saved state.
        return config.create(fragment, fragment.getArguments(), defaultFactory);
    }
}
