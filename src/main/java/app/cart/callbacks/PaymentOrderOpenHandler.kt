/*
 * Receives the id of the order created by payment. It dismisses the payment sheet first, then
 * passes the fragment and the arguments from OrderDetailsFragment.createArguments, built from the
 * cj.a0_2.d0 result for the details key and the order id, to e_2.K.
 */
package app.cart.callbacks

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment

/**
 * Closes the payment sheet and opens the details of the created order.
 */
class PaymentOrderOpenHandler(private val paymentSheet: PaymentBottomSheetFragment, private val fragment: CartFragment) : (Long) -> Unit {
    override fun invoke(it: Long) {
        paymentSheet.dismiss()
        com.elmerio.utils2.e_2.K(
            fragment,
            OrderDetailsFragment.createArguments(
                cj.a0_2.d0(fragment.languageWords.pages.orders, "details"),
                it
            )
        )
    }
}
