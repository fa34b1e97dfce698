package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;

import app.di.ActivityRetainedImpl;

import java.util.Objects;

import xh.e_2;

public final class HiltSavedStateFactory extends androidx.lifecycle.a_2 {
    public final e_2 provider;

    public HiltSavedStateFactory(androidx.savedstate.c_2 owner, Bundle defaultArgs, e_2 provider) {
        super(owner, defaultArgs);
        this.provider = provider;
    }

    @Override // androidx.lifecycle.a_2
    public final <T extends o0_2> T c(String key, Class<T> modelClass, l0_2 handle) {
        // provider must be an ActivityRetainedImpl.ViewModelCBuilder, or the cast throws.
        ActivityRetainedImpl.ViewModelCBuilder builder = (ActivityRetainedImpl.ViewModelCBuilder) this.provider;
        Objects.requireNonNull(builder);
        Objects.requireNonNull(handle);
        // The builder is shared across calls, so each call overwrites the handle from the previous
        // one.
        builder.lifecycle = handle;
        // A new ViewModelCImpl is built on every call.
        fi.a_2<o0_2> factory = (fi.a_2) ((HiltDelegatingFactory.ViewModelFactoryMapProvider) unnamed.e_2.R(new ActivityRetainedImpl.ViewModelCImpl(builder.appImpl, builder.singletonImpl), HiltDelegatingFactory.ViewModelFactoryMapProvider.class)).getFactoryMap().get(modelClass.getName());
        if (factory != null) {
            return (T) factory.get();
        }
        // Reached when the class name is listed in classNames but no factory is bound for it.
        throw new IllegalStateException(unnamed.c_2.k("Expected the @HiltViewModel-annotated class '").append(modelClass.getName()).append("' to be available in the multi-binding of @HiltViewModelMap but none was found.").toString());
    }
}
