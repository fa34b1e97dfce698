/*
 * Runs when the payment sheet is dismissed. It reports the finished payment to the host, clears
 * the view model cart's items in place, then rebinds that same cart.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Reports the finished payment and empties the shown cart.
 */
class CartPaymentCompleteHandler(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        fragment.callback?.dispatch(FragmentFunctionType.UserFinishPayment)
        fragment.viewModel.cart?.items?.clear()
        fragment.bindCart(fragment.viewModel.cart)
    }
}
