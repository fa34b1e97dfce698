package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Start and end are forwarded to the RevealView. Cancel and repeat fall through to the adapter's
 * empty defaults.
 */
public final class AnimationCallbackListener extends AnimatorListenerAdapter {
  public final RevealView callback;

  public AnimationCallbackListener(RevealView callback) {
    this.callback = callback;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    callback.onRevealAnimationStart();
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    callback.onRevealAnimationEnd();
  }
}
