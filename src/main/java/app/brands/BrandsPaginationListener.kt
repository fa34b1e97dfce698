/*
 * Loads further pages of brands as the staggered list scrolls. It reads the last-page and loading
 * state from the fragment's view model and queries with the search box's current text.
 */
package app.brands

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks2.StaggeredPaginationScrollListener
import com.elmerio.controller.fragments.sub.brands.BrandsFragment

internal class BrandsPaginationListener(
    private val fragment: BrandsFragment,
    layoutManager: StaggeredGridLayoutManager
) : StaggeredPaginationScrollListener(layoutManager, 20) {

    override fun isLastPage(): Boolean = ((fragment.viewModel).pagination.next == null)

    override fun isLoading(): Boolean = fragment.viewModel.loading

    override fun loadNextPage() {
        // Loading is flagged before the request so further scroll events skip it, and the page
        // counter moves forward before loadBrands uses it.
        fragment.viewModel.loading = true
        fragment.viewModel.pagination.currentPage++
        fragment.viewModel.loadBrands(
            fragment.binding.searchInput.text.toString()
        )
    }
}
