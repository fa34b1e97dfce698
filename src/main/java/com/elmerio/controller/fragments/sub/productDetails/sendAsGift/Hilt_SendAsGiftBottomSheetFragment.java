/*
 * Backs SendAsGiftBottomSheetFragment with NewBaseBottomSheetFragment plus Hilt context handling.
 * A FragmentContextWrapper is built once from the host context, and an injection runs once by
 * passing the fragment to onSheet on the object from generatedComponent(), cast to
 * GiftSheetCallback. Each onAttach overload calls the superclass first, then ensureContextWrapper,
 * then inject. getContext and onGetLayoutInflater expose wrapped contexts afterwards.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.utils.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.gifts.GiftSheetCallback;

public abstract class Hilt_SendAsGiftBottomSheetFragment<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends NewBaseBottomSheetFragment<VBinding, ViewModel> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from the FragmentGetContextFix flag when the wrapper is built; while it is false and no
   * host context exists, getContext returns null.
   */
  public boolean isHiltContext;

  public boolean injected = false;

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

  /**
   * Callable from both onAttach overloads; the injected check limits onSheet to one call per
   * instance.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((GiftSheetCallback) generatedComponent()).onSheet((SendAsGiftBottomSheetFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Runs inside super.onAttach(Context) when hosted by an activity, so the wrapper and injection
   * usually happen here first.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
