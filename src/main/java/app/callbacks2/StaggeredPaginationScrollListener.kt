/*
 * Scroll listener for staggered grids that calls loadNextPage near the end of the list, using the
 * same trigger rule as the linear version and leaving loading and last-page state to the subclass.
 */
package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class StaggeredPaginationScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount: Int = layoutManager.itemCount
        val visibleItemCount: Int = layoutManager.childCount
        // One position per span; only the first span is used below
        val firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
        val firstVisibleItem: Int = firstVisibleItemPositions[0]

        // Example with threshold 20: 40 items, 10 attached views and a first-span position of 30
        // give 40 ≥ 40, so it loads. NO_POSITION (-1) from an empty span fails the
        // firstVisibleItem ≥ 0 check.
        if (!isLastPage() &&
            !isLoading() &&
            (visibleItemCount + firstVisibleItem) >= totalItemCount &&
            firstVisibleItem >= 0 && totalItemCount >= visibleThreshold
        ) {
            loadNextPage()
        }
    }

    abstract fun loadNextPage()

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

}
