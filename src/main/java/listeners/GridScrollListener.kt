/*
 * Pages the category tab's grid through state shared in the view model. The base scroll listener
 * checks isLastPage and isLoading before it calls loadNextPage.
 */
package listeners

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks2.StaggeredPaginationScrollListener
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment

/** Loads the next page of the category tab's products when the grid nears its end. */
class GridScrollListener(
    private val fragment: SelreZoFragment,
    layoutManager: StaggeredGridLayoutManager
) : StaggeredPaginationScrollListener(layoutManager, 20) {

    /**
     * A null next link in the latest pagination ends paging.
     */
    override fun isLastPage(): Boolean = fragment.viewModel.pagination.next == null

    override fun isLoading(): Boolean = fragment.viewModel.isLoadingMore

    override fun loadNextPage() {
        val model = fragment.viewModel
        // Outside paged products mode nothing loads and isLoadingMore stays false.
        if (!model.usePagedProducts) return
        // The flag blocks a second load until a FINISH_LOADING handler clears it. The page then
        // advances, for example from 1 to 2.
        model.isLoadingMore = true
        model.pagination.currentPage++
        fragment.loadProducts(model.pagination.currentPage, model.selectedCategory, model.brandId)
    }
}
