/*
 * Spaces grid items by splitting the gap between neighbouring columns and adding it above every
 * row except the first.
 */
package app.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Fixed false, so no spacing is added at the grid's outer edges.
     */
    private val includeEdge = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        // Views with no adapter position, reported as -1, get zero offsets.
        if (position >= 0) {
            var column = position % spanCount // item column
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // With spanCount 3 and spacing 12, the left/right insets are 0/8, 4/4 and 8/0.
                // Each gap between columns therefore totals 12, and the outer sides stay 0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                // The first row gets no top inset, while every later row is spaced from the one
                // above it.
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }else{
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }


}
