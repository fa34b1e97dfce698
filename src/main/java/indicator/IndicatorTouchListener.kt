/*
 * Turns auto scrolling off while a finger is down or moving on the slider, and back on when the
 * finger lifts or the gesture is cancelled.
 */
package indicator

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/**
 * Holds the slider's auto-advance while a finger is on it; the touch still reaches the slider.
 */
class IndicatorTouchListener(private val indicator: PagerIndicator) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Setting the flag on every move keeps the slider paused for the whole drag.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> indicator.autoScrollEnabled = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> indicator.autoScrollEnabled = true
        }
        // Returning false leaves the event unconsumed, so the slider still scrolls under the
        // finger.
        return false
    }
}
