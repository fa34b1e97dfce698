/*
 * Passes a clicked product, together with the fragment, to AppUtils.navigateToProductDetails.
 */
package app.favorites.ui

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Product
import utils.AppUtils

class ProductClickHandler(private val fragment: FavoritesListFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        AppUtils.navigateToProductDetails(fragment, product)
    }
}
