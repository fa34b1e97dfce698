package app.helpers

import app.repo.requests.ProductRequest
import app.storage.PrefsStore
import callbacks.ProductObserver
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.components.ProductDetails

/**
 * The product details screen's shared steps: keeping the shown details as the cached copy the
 * screen opens with ("product_details_api" and the id), and reloading the product.
 */
object ProductDetailsHelper {

    fun bindProductDetails(fragment: ProductDetailsFragment, details: ProductDetails?) {
        val id = details?.id ?: return
        val context = fragment.context ?: return
        PrefsStore().saveObject(context, details, "product_details_api$id")
    }

    fun refresh(fragment: ProductDetailsFragment) {
        ProductRequest().makeRequest(0, fragment.productId)
            .observe(fragment.viewLifecycleOwner, ProductObserver(fragment, 0))
    }
}
