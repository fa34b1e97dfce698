/*
 * Sends a "navigationEvents" broadcast asking for the product details screen with the given id and
 * name, but only when the id is not null; a null id makes the call do nothing.
 */
package app.main.ui

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class ProductDetailsBroadcaster(private val activity: MainActivity) : (Long?, String) -> Unit {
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
