/*
 * Serves as the base for MenuFragment, adding Hilt context wrapping and one-time injection to
 * NewBaseFragment. Attaching runs the superclass attach, then ensureContextWrapper, then inject.
 * inject passes the fragment to inject on the object from generatedComponent(), cast to
 * MenuCallback. The wrapper made on first attach is returned by getContext.
 */
package com.elmerio.controller.fragments.restaurant.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.menu3.MenuCallback;

public abstract class Hilt_MenuFragment<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only while no host context exists and isHiltContext is false; otherwise returns
    // the wrapper, building it first if it is still null.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the FragmentGetContextFix flag for the same base context; getContext reads it to
      // decide its null case.
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((MenuCallback) generatedComponent()).inject((MenuFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails with this message when a wrapper already exists and its activity differs from the one
    // now attaching; a first attach, with no wrapper yet, always passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
