/*
 * Scroll listener for linear lists that calls loadNextPage once the last item comes into view,
 * leaving loading and last-page state to the subclass through its three abstract methods.
 */
package app.callbacks2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LinearPaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount = layoutManager.itemCount
        val visibleItemCount: Int = layoutManager.childCount
        val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()

        // Example with threshold 10: 30 items, 5 visible and the first at 25 give 30 ≥ 30, so it
        // loads; a list of 8 items never pages. If isLoading stays false during a load, each
        // further scroll event calls loadNextPage again.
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
