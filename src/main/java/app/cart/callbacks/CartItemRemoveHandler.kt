package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment

/**
 * Requests the removal of a cart item.
 */
class CartItemRemoveHandler(private val fragment: CartFragment) : (Long) -> Unit {
    override fun invoke(productId: Long) {
        // Request id 6; its success branch shows the message and reloads the cart.
        fragment.loadCart(6, productId)
    }
}
