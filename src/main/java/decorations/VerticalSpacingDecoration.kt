/*
 * Adds a gap under each list item except the last, and leaves the other sides at zero.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels below every item but the last. */
class VerticalSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 4 items positions 0 to 2 get the gap; with no adapter the limit is -1 and nothing
        // is added.
        if (position != RecyclerView.NO_POSITION && position < count - 1) outRect.bottom = space
    }
}
