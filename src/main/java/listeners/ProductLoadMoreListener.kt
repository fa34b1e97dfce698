/*
 * Fetches up to ten products for one home section in the view's lifecycle scope and passes them to
 * the section's show callback.
 */
package listeners

import androidx.lifecycle.lifecycleScope
import app.network3.ResponseStatus
import app.repo.requests.ProductRequest
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import kotlinx.coroutines.launch

/**
 * Loads the first products of a home page product section (latest, most sold, or a category's)
 * and hands them to the section.
 */
class ProductLoadMoreListener(private val fragment: SelreZoFragment) : (Settings, (List<Product>) -> Unit) -> Unit {
    override fun invoke(section: Settings, show: (List<Product>) -> Unit) {
        // The section type picks the request code: "latest_products" gives 15, "most_sales" gives
        // 20, and any other type, null included, gives 8 with the section's category id.
        val requestCode = when (section.type) {
            "latest_products" -> 15
            "most_sales" -> 20
            else -> 8
        }
        // The view lifecycle scope cancels the request when the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = ProductRequest().request(requestCode, categoryId = section.categoryId, perPage = 10)
            // A failed or null result never calls show. A success without a product list shows an
            // empty list.
            if (result?.status == ResponseStatus.SUCCESS) {
                val products = (result.data as? ResponseListModel<*>)?.data?.filterIsInstance<Product>()
                show(products ?: emptyList())
            }
        }
    }
}
