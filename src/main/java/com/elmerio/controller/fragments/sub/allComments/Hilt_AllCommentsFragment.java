/*
 * Gives AllCommentsFragment a base over NewBaseFragment that wraps its context for Hilt. It
 * injects the fragment through injectAllComments on the object from generatedComponent(), cast to
 * AllCommentsInjector. The type parameters are declared ViewModel first but passed to
 * NewBaseFragment as VBinding, ViewModel, so subclasses list them in the opposite order to the
 * base. Context wrapping and injection each happen once, on attach, and later calls reuse the
 * result.
 */
package com.elmerio.controller.fragments.sub.allComments;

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

import commentsinjection.AllCommentsInjector;

public abstract class Hilt_AllCommentsFragment<ViewModel extends BaseViewModel, VBinding extends ViewBinding> extends NewBaseFragment<VBinding, ViewModel> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  public boolean injected = false;

  @Override
  public final Context getContext() {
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

  /**
   * The flag flips before the call, so a second onAttach, or re-entry during injection, returns at
   * once.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((AllCommentsInjector) generatedComponent()).injectAllComments((AllCommentsFragment) this);
    }
  }

  /**
   * When the host is an Activity, super.onAttach(context) already runs onAttach(Activity), which
   * builds the wrapper and injects. The two calls below then find both done and return.
   */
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
