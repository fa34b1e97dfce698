/*
 * Forwards a possibly null update-cart response unchanged to the fragment's updateCart.
 * CartProductOptionsHandler sets it as the option sheet's cart-updated callback.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel

/**
 * Passes an updated cart response to the fragment.
 */
class CartModelUpdateHandler(private val fragment: CartFragment) : (ResponseModel<UpdateCartModel>?) -> Unit {
    override fun invoke(model: ResponseModel<UpdateCartModel>?) {
        fragment.updateCart(model)
    }
}
