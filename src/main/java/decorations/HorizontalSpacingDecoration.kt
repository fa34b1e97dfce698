/*
 * Adds a gap after each list item except the last, placing it on the left in right-to-left layouts
 * and on the right otherwise.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels after every item but the last, on the end side of the layout direction. */
class HorizontalSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items, positions 0 and 1 get the gap and 2 does not; with no adapter the count is
        // 0, the limit is -1 and every item is skipped, as is a view already detached from the
        // adapter.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left = space else outRect.right = space
    }
}
