package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

/** Helper class for creating reveal animations on a {@link CircularRevealWidget}. */
public final class CircularRevealAnimator {

  /**
   * Creates an Animator that moves the view's reveal info to the given center and radius while
   * playing a circular reveal from the current reveal radius.
   *
   * @param revealView the View to work with
   * @param centerX the x coordinate of the reveal center
   * @param centerY the y coordinate of the reveal center
   * @param endRadius the final radius of the reveal
   * @return A new Animator object (currently of class AnimatorSet)
   */
  public static Animator createRevealAnimator(
      CircularRevealWidget revealView, float centerX, float centerY, float endRadius) {
    // Animation for the reveal info held by the view:
    ObjectAnimator revealAnimator;
    // Built before the null check. It animates the view's reveal info toward the target, so both
    // animators share one center and end radius.
    revealAnimator = ObjectAnimator.ofObject(
            revealView,
            CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
            new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius));

    // The circular reveal starts from the current radius, so a RevealInfo must already be set.
    // Without one this throws IllegalStateException.
    CircularRevealWidget.RevealInfo info = revealView.getRevealInfo();
    if (info != null) {
      float startRadius = info.radius;
      // The center is truncated to whole pixels, e.g. 10.7 becomes 10, while the property animator
      // keeps the float.
      Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) revealView, (int) centerX, (int) centerY, startRadius, endRadius);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(revealAnimator, circularReveal);
      return animatorSet;
    } else {
      throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }
  }

}
