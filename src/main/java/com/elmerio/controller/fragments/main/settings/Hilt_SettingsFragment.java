/*
 * Supplies a fragment base over NewBaseFragment that hands out a wrapped Context. It fills in a
 * SettingsFragment through the object from generatedComponent(), cast to SettingsFragmentHandler.
 * Either onAttach overload first lets the superclass attach, then builds the context wrapper once
 * and injects once. getContext and onGetLayoutInflater both return wrapped contexts, so views and
 * callers see the wrapper rather than the host context.
 */
package com.elmerio.controller.fragments.main.settings;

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

import app.callbacks3.SettingsFragmentHandler;

public abstract class Hilt_SettingsFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {
  /**
   * Created lazily from the host context on first need and kept for the fragment's life; nothing
   * here resets it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * Guards inject so that both onAttach overloads, which can run during a single attach, apply the
   * injection only once.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Must run after super.onAttach, because it reads super.getContext() to build the wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((SettingsFragmentHandler) generatedComponent()).apply((SettingsFragment) this);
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
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
