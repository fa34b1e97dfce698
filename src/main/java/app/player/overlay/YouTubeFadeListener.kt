/*
 * Fades a player overlay view in and out as the player state changes. setFill updates isPlaying
 * and isActive from the state ordinal, then fades the view in or schedules its auto-hide; fadeTo
 * acts only while isActive is true. When the view fades fully in during playback, hideRunnable is
 * posted to the view's handler and fades it out after hideDelay; any other fade cancels that
 * pending hide. The remaining listener callbacks do nothing.
 */
package app.player.overlay

import android.animation.Animator
import android.view.View
import app.listeners.ItemEditListener
import youtubeplayer.PlaybackQuality
import youtubeplayer.PlaybackRate
import youtubeplayer.PlayerApi
import youtubeplayer.PlayerError
import youtubeplayer.PlayerState

class YouTubeFadeListener(val view: View):ItemEditListener{

    var isPlaying = false
    var isActive = false
    var isVisible = true
    var hideRunnable = Runnable { fadeTo(0f) }
    var fadeDuration = 300L
    var hideDelay = 3000L

    fun fadeTo(alpha: Float) {
        if(isActive){
            // isVisible turns false only at exactly zero alpha; with no handler, as on a detached
            // view, the hide timer is neither posted nor removed.
            isVisible  = alpha != 0f
            if (alpha == 1f && isPlaying) {
                view.handler?.postDelayed(hideRunnable, hideDelay)
            } else {
                view.handler?.removeCallbacks(hideRunnable)
            }
            view.animate()
                .alpha(alpha)
                .setDuration(fadeDuration)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // The view is shown at the start of a fade-in so it can be seen, and set
                        // GONE only after a fade-out ends so the fade itself stays visible.
                        if (alpha == 1f) view.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        if (alpha == 0f) view.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                .start()
        }
    }
    override fun setFill(value: PlayerApi, data: PlayerState) {
        // Branches follow the declaration order of PlayerState
        when (data.ordinal) {
            // isPlaying is set first so the fadeTo calls below see the new playback state.
            2 -> isPlaying = false
            3 -> isPlaying = true
            4 -> isPlaying = false
        }
        when(data.ordinal){
            0 -> {
                fadeTo(1f)
            }

            1, 5 -> {
                // The fade runs before isActive is cleared, since fadeTo is skipped while
                // inactive.
                fadeTo(1f)
                isActive = false
            }

            2 -> {
                fadeTo(1f)
            }

            3, 4, 6 -> {
                // These states re-enable fades without changing alpha; only PLAYING starts the
                // hide timer.
                isActive = true
                if (data == PlayerState.PLAYING) {
                    view.handler?.postDelayed(hideRunnable, hideDelay)
                } else {
                    view.handler?.removeCallbacks(hideRunnable)
                }
            }

            else -> {}
        }
    }

    override fun setStroke(value: PlayerApi, data: PlaybackRate) {

    }

    override fun setShape(value: PlayerApi, data: PlayerError) {
    }

    override fun setAlpha(value: PlayerApi, data: Float) {

    }

    override fun clear(value: PlayerApi) {

    }

    override fun setLabel(value: PlayerApi, data: String) {
    }

    override fun setScale(value: PlayerApi, data: Float) {
    }

    override fun setBorder(value: PlayerApi, data: PlaybackQuality) {
    }

    override fun setRotation(value: PlayerApi, data: Float) {
    }

    override fun reset(value: PlayerApi) {
    }



}
