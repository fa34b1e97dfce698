/*
 * Connects staggered-grid scrolling to the fragment's paging. Loading is blocked while the view
 * model's isLoadingMore flag is set, or once its pagination has no next page. loadNextPage sets
 * that flag, increments the shared currentPage and reloads with the current sort. The flag is
 * cleared again by the fragment's onItemAction handler.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks2.StaggeredPaginationScrollListener

class EndlessScrollListener(
    layoutManager: StaggeredGridLayoutManager,
    private val fragment: ProductsCategoryFragment
) :
    StaggeredPaginationScrollListener(layoutManager, 20) {
    override fun isLoading(): Boolean =
        (fragment.viewModel as ProductsCategoryViewModel).isLoadingMore

    override fun isLastPage(): Boolean =
        (fragment.viewModel as ProductsCategoryViewModel).pagination.next == null

    override fun loadNextPage() {
        (fragment.viewModel as ProductsCategoryViewModel).isLoadingMore = true
        val pagination = (fragment.viewModel as ProductsCategoryViewModel).pagination
        // Increments the view model's own Pagination object, so the call below receives the new
        // page number.
        pagination.currentPage++
        fragment.loadProducts(fragment.sortBy, (fragment.viewModel as ProductsCategoryViewModel).pagination)
    }
}
