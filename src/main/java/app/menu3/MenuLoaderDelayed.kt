/*
 * Waits three seconds, then has the menu fragment reload its cart.
 */
package app.menu3

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

suspend fun MenuLoaderDelayed(fragment: MenuFragment) {
    delay(3000)
    fragment.loadCart()
}
