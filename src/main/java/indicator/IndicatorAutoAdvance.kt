/*
 * Is a repeating task that advances the slider one item every 5000 ms and wraps back to the start.
 * It reposts itself on the given handler each time. Turning the indicator's autoScrollEnabled flag
 * off, as the touch listener does, skips the moves but keeps the timer running.
 */
package indicator

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/**
 * Moves the slider one page on every 5 seconds, back to the first after the last, unless a finger
 * is on it.
 */
class IndicatorAutoAdvance(
    private val indicator: PagerIndicator,
    private val slider: RecyclerView?,
    private val itemCount: Int,
    private val handler: Handler
) : Runnable {

    init {
        // Creating the task re-enables auto scrolling, even if it was turned off before.
        indicator.autoScrollEnabled = true
    }

    override fun run() {
        // Without a slider the task returns before reposting, so the cycle stops.
        val slider = slider ?: return
        if (indicator.autoScrollEnabled && itemCount > 1) {
            val current = (slider.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            val total = slider.adapter?.itemCount ?: 0
            if (total > 0) {
                // With 4 items and the fourth visible, (3 + 1) % 4 gives 0, so the slider returns
                // to the first item.
                slider.smoothScrollToPosition((current + 1) % total)
            }
        }
        // Reposting happens even while paused or with one item, so auto scrolling resumes as soon
        // as the flag is set again.
        handler.postDelayed(this, 5000)
    }
}
