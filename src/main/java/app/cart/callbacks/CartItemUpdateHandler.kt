package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import java.util.ArrayList
import com.elmerio.model.SelectedOption

/**
 * Reloads the cart after an item's note, quantity or options were changed.
 */
class CartItemUpdateHandler(private val fragment: CartFragment) : (Long, String, Int, ArrayList<SelectedOption>) -> Unit {
    override fun invoke(cartId: Long, note: String, productQuantity: Int, selectedOptions: ArrayList<SelectedOption>) {
        // Request id 5; its success branch shows the message and updates the cart from the
        // response.
        fragment.loadCart(5, cartId, note, productQuantity, selectedOptions)
    }
}
