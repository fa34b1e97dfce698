/*
 * Broadcasts a "navigationEvents" request to open product details with the product's id and name.
 * A null product id sends nothing, while the name is passed on even when it is empty.
 */
package app.main.ui

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class ProductDetailsBroadcastLauncher(private val activity: MainActivity) : (Long?, String) -> Unit {
    override fun invoke(productId: Long?, productName: String) {
        productId?.let { id ->
            Intent("navigationEvents").apply {
                putExtra("actionName", "productDetails")
                putExtra("product_id", id)
                putExtra("product_name", productName)
            }.also { activity.sendBroadcast(it) }
        }
    }

}
