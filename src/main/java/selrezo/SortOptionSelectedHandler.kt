/*
 * Called with the picked option. It logs the option for analytics, then updates the fragment's
 * view model before asking the fragment to load.
 */
package selrezo

import app.callbacks2.AnalyticsTracker
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.model.components.ProductsCategory

/**
 * A sort option picked for the home feed's category tab: its products load again from page 1,
 * sorted by it.
 */
class SortOptionSelectedHandler(private val fragment: SelreZoFragment) : (ProductsCategory.SortOption) -> Unit {
    override fun invoke(option: ProductsCategory.SortOption) {
        AnalyticsTracker.logSortBy(option.id)
        val model = fragment.viewModel
        model.selectedId = option.id
        // Reset before loading, so page counting starts again from the first page of the newly
        // sorted results.
        model.pagination.currentPage = 1
        fragment.loadProducts(1, model.selectedCategory, model.brandId)
    }
}
