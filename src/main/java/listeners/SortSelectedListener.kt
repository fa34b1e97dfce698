/*
 * Logs the chosen sort with the analytics tracker, keeps it on the fragment and reloads the
 * product list.
 */
package listeners

import app.callbacks2.AnalyticsTracker
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.ProductsCategory

/**
 * A sort option picked in the product list's sort sheet: the list loads again from page 1 sorted
 * by it.
 */
class SortSelectedListener(private val fragment: ProductsCategoryFragment) : (ProductsCategory.SortOption) -> Unit {
    override fun invoke(option: ProductsCategory.SortOption) {
        AnalyticsTracker.logSortBy(option.id)
        fragment.sortBy = option.id
        val pagination = fragment.viewModel.pagination
        // Resetting the shared pagination makes the reload start over instead of continuing from
        // the page already reached, such as page 4.
        pagination.currentPage = 1
        fragment.loadProducts(option.id, pagination)
    }
}
