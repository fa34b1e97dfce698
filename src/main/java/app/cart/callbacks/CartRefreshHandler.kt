/*
 * Calls loadCart with request id 4, whose success CartResponseHandler handles by binding the
 * returned cart.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment

/**
 * Reloads the cart.
 */
class CartRefreshHandler(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadCart(4)
    }
}
