/*
 * Prepares WebViewBottomSheetFragment, through BaseBottomSheetFragment, with a Hilt-wrapped
 * context and a single injection. The injection passes the fragment to attach on the object from
 * generatedComponent(), cast to WebViewCallback. The class takes no type parameters and keeps
 * ensureContextWrapper private, so subclasses reach the wrapper only through getContext. Attaching
 * builds the wrapper first, then injects.
 */
package com.elmerio.controller.fragments.sub.productDetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.elmerio.bases.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import webviewinjection.WebViewCallback;

public abstract class Hilt_WebViewBottomSheetFragment extends BaseBottomSheetFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  public boolean injected = false;

  /**
   * Builds the wrapper at most once; a later attach to a new activity keeps the first wrapper,
   * which onAttach(Activity) checks for.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((WebViewCallback) generatedComponent()).attach((WebViewBottomSheetFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns an inflater whose context wraps the superclass's inflater, so bottom-sheet views
   * inflate against this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws when a wrapper from an earlier attach belongs to a different activity than this one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
