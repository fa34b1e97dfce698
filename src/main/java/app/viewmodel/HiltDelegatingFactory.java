package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;
import androidx.savedstate.c_2;

import java.util.Map;
import java.util.Set;

import xh.e_2;

/**
 * Routes by exact class name. Names in classNames are built by savedStateFactory, and all other
 * classes by delegate.
 */
public final class HiltDelegatingFactory implements p0_2.b_2 {
    public final Set<String> classNames;
    public final p0_2.b_2 delegate;
    public final HiltSavedStateFactory savedStateFactory;

    public interface ViewModelFactoryMapProvider {
        Map<String, fi.a_2<o0_2>> getFactoryMap();
    }

    public HiltDelegatingFactory(c_2 owner, Bundle defaultArgs, Set<String> classNames, p0_2.b_2 delegate, e_2 provider) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.savedStateFactory = new HiltSavedStateFactory(owner, defaultArgs, provider);
    }

    @Override // androidx.lifecycle.p0_2.b_2
    public final <T extends o0_2> T create(Class<T> modelClass) {
        // getName() gives the binary name, so a nested class must be listed as "Outer$Inner".
        if (this.classNames.contains(modelClass.getName())) {
            return this.savedStateFactory.create(modelClass);
        }
        return this.delegate.create(modelClass);
    }
}
