/*
 * Handles a cart update coming from the loyalty program sheet: it first binds the received cart
 * into the fragment, then dismisses the sheet it holds.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.CartModel

/**
 * Shows the updated cart and closes the loyalty program sheet.
 */
class CartLoyaltyUpdateHandler(private val fragment: CartFragment, private val loyaltySheet: LoyaltyProgramBottomSheetFragment) : (CartModel) -> Unit {
    override fun invoke(cart: CartModel) {
        fragment.bindCart(cart)
        loyaltySheet.dismiss()
    }
}
