package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;

import java.util.Objects;
import java.util.Set;

import unnamed.e_2;

/**
 * Builds the factory fragments use. Classes named in classNames go to the saved-state factory, and
 * all others go to the default factory.
 */
public final class FragmentViewModelFactories {
    public interface FragmentFactoryProvider {
        ViewModelFactoryConfig fragmentFactoryConfig();
    }

    public interface ActivityFactoryProvider {
        ViewModelFactoryConfig activityFactoryConfig();
    }

    public static final class ViewModelFactoryConfig {
        public final Set<String> classNames;
        public final Application application;
        public final xh.e_2 provider;

        public ViewModelFactoryConfig(Application application, Set<String> classNames, xh.e_2 provider) {
            this.application = application;
            this.classNames = classNames;
            this.provider = provider;
        }

        public final p0_2.b_2 create(androidx.savedstate.c_2 owner, Bundle bundle, p0_2.b_2 defaultFactory) {
            // With no default factory given, an m0_2 is built from the application, the owner and
            // the bundle.
            if (defaultFactory == null) {
                defaultFactory = new m0_2(this.application, owner, bundle);
            }
            return new HiltDelegatingFactory(owner, bundle, this.classNames, defaultFactory, this.provider);
        }
    }

    public static p0_2.b_2 create(Fragment fragment, p0_2.b_2 defaultFactory) {
        // The object found for the fragment must implement FragmentFactoryProvider, or the cast
        // throws.
        ViewModelFactoryConfig config = ((FragmentFactoryProvider) e_2.R(fragment, FragmentFactoryProvider.class)).fragmentFactoryConfig();
        Objects.requireNonNull(config);
        // The fragment's arguments become the default args and are null when none were set.
        return config.create(fragment, fragment.getArguments(), defaultFactory);
    }
}
