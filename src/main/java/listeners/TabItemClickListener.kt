/*
 * Rebuilds the category tab's RecyclerView for the chosen layout. Each call removes the old scroll
 * listeners and layout manager, then sets a new manager, the matching adapter and a paging scroll
 * listener that reads the view model's pagination and isLoadingMore.
 */
package listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks2.LinearPaginationScrollListener
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import utils.AppUtils

/**
 * The grid / list switch above the category tab's products: tab 0 shows them as a grid, tab 1 as
 * a list; both read the same products and page on scroll.
 */
class TabItemClickListener(private val fragment: SelreZoFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val model = fragment.viewModel
        fragment.binding.rvFeed.apply {
            // Clearing first keeps a grid listener from paging while the list is shown, and keeps
            // repeated taps from stacking listeners.
            clearOnScrollListeners()
            layoutManager = null
            // Any index other than 0 shows the list.
            if (index == 0) {
                // A tablet gets 3 columns and a phone gets 2.
                val grid = StaggeredGridLayoutManager(if (AppUtils.isTablet(context)) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
                // The fragment keeps the grid manager; the list branch leaves that field as it
                // was.
                fragment.gridLayoutManager = grid
                layoutManager = grid
                adapter = model.sectionsAdapter
                addOnScrollListener(GridScrollListener(fragment, grid))
            } else {
                val linear = LinearLayoutManager(context)
                layoutManager = linear
                adapter = model.categoriesAdapter
                addOnScrollListener(object : LinearPaginationScrollListener(linear, 20) {
                    override fun isLastPage(): Boolean = model.pagination.next == null
                    override fun isLoading(): Boolean = model.isLoadingMore
                    // Unlike GridScrollListener, this listener doesn't check usePagedProducts, so
                    // the list pages whenever a next link exists.
                    override fun loadNextPage() {
                        model.isLoadingMore = true
                        model.pagination.currentPage++
                        fragment.loadProducts(model.pagination.currentPage, model.selectedCategory, model.brandId)
                    }
                })
            }
        }
    }
}
