/*
 * Scroll listener that loads the next page of brand products when a grid nears its end. It reads
 * the loading flag and pagination from the BrandGridHelper fragment's view model, and it marks
 * loading before asking the fragment for more.
 */
package app.callbacks2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.brand.BrandGridHelper

abstract class GridPaginationScrollListener(private val layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold = 20

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount: Int = layoutManager.itemCount
        val visibleItemCount: Int = layoutManager.childCount
        val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()

        (this as BrandGridHelper).apply {
            fragment.viewModel.apply {
                val brandDetailsIsLoading:Boolean = loading
                val currentPage = pagination.next
                // Example: 20 items, 8 visible and the first at 12 give 8 + 12 = 20 ≥ 20, so a
                // page loads; a list with fewer than 20 items never pages. Setting loading first
                // makes the following scroll events skip until the load clears it.
                if (!brandDetailsIsLoading &&
                    currentPage != null &&
                    (visibleItemCount + firstVisibleItem) >= totalItemCount &&
                    firstVisibleItem >= 0 && totalItemCount >= visibleThreshold
                ) {
                    loading = true
                    pagination.currentPage += 1
                    fragment.loadBrandProducts()
                }
            }
        }
    }
}
