/*
 * Gives every item the same four insets, read from an array ordered top, bottom, left, right.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces every item by [spacing]: top, bottom, left and right, in pixels. */
class IndicatorItemDecoration(private val spacing: IntArray) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect.set takes left, top, right, bottom, hence the reordering; an array with fewer than
        // four entries throws here.
        outRect.set(spacing[2], spacing[0], spacing[3], spacing[1])
    }
}
