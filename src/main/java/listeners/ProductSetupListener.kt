/*
 * Starts loading the next page of home sections from the adapter's bind position.
 */
package listeners

import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment

/**
 * Told each home page section shown: once the last one shows and the server has a next page,
 * that page is loaded.
 */
class ProductSetupListener(private val fragment: SelreZoFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val model = fragment.viewModel
        // Only the last item triggers a load: with 5 items, position 4 loads and positions 0 to 3
        // return. Paged products mode skips this path.
        if (position < model.productsAdapter.itemCount - 1 || model.usePagedProducts) return
        val next = model.homePagination.next ?: return
        // Blocks a second request while one is running.
        if (model.isLoadingMore) return
        model.isLoadingMore = true
        fragment.loadProducts(next, model.selectedCategory, model.brandId)
    }
}
