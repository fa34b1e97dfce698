package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment

/**
 * Stores the entered coupon name and applies the coupon.
 */
class CartCouponNameHandler(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        // Stored first because the success branch of request 11 reads the coupon name from the
        // view model.
        fragment.viewModel.coupon.name = name
        fragment.loadCart(11, coupon = fragment.viewModel.coupon.name.orEmpty())
    }
}
