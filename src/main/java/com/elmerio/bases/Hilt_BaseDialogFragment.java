/*
 * Supplies BaseDialogFragment with a fragment component and injects it on attach. The first attach
 * wraps the host context once, and inject then runs behind a flag so later calls do nothing. The
 * wrapper is what getContext returns and what the layout inflater is built on, so the fragment and
 * its inflated views resolve to the component. View models are created through
 * FragmentViewModelFactories.
 */
package com.elmerio.bases;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import app.viewmodel.FragmentViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import observers.NetworkObserver;

/**
 * Hilt's generated base of BaseDialogFragment (no annotation processor runs, so it is written by hand): gives
 * the fragment its component, injects it on attach and hands its view models the component's factory.
 */
public abstract class Hilt_BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to an activity other than the one the wrapper came from throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment's own onAttach(Context) forwards to onAttach(Activity) when the host is an
        // activity, so this path may be the second run; both steps skip work already done.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fix is disabled, the wrapper is returned even after detach instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater reach the fragment component via the wrapped
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Requires a NetworkObserver component and a BaseDialogFragment instance; a mismatch
        // throws ClassCastException at attach.
        if (!injected) {
            injected = true;
            ((NetworkObserver) generatedComponent()).injectBaseDialogFragment((BaseDialogFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
