/*
 * Adds Hilt context wrapping and one-time injection to NewBaseFragment for PageInfoFragment, with
 * the binding fixed to ViewBinding and the view model to BaseViewModel instead of being left as
 * type parameters. On attach the superclass runs first, then the wrapper is built. Then
 * injectPageInfo is called on the object from generatedComponent(), cast to PageInfoInjector.
 */
package com.elmerio.controller.fragments.sub.pageInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import pageinjection.PageInfoInjector;

public abstract class Hilt_PageInfoFragment extends NewBaseFragment<ViewBinding, BaseViewModel> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and isHiltContext is still false, so null
    // is returned and no wrapper is built.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The cast to PageInfoFragment fails at run time for any other subclass.
      injected = true;
      ((PageInfoInjector) generatedComponent()).injectPageInfo((PageInfoFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so super.getContext() is set when the wrapper is built.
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
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
