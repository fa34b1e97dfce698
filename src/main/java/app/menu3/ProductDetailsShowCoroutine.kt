/*
 * Waits 150 ms, then shows the given product details on the menu fragment.
 */
package app.menu3

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.components.ProductDetails
import kotlinx.coroutines.delay

suspend fun ProductDetailsShowCoroutine(fragment: MenuFragment, item: ProductDetails) {

    delay(150L)

    fragment.showProductDetails(item)
}
