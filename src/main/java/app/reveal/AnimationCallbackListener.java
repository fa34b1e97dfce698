package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Start and end are forwarded to the CircularRevealWidget, which builds its reveal cache at the
 * start and drops it at the end. Cancel and repeat fall through to the adapter's
 * empty defaults.
 */
public final class AnimationCallbackListener extends AnimatorListenerAdapter {
  public final CircularRevealWidget callback;

  public AnimationCallbackListener(CircularRevealWidget callback) {
    this.callback = callback;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    callback.buildCircularRevealCache();
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    callback.destroyCircularRevealCache();
  }
}
