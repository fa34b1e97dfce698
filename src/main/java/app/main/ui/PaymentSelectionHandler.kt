/*
 * Dismisses the payment bottom sheet and then opens order details for the given order id. Any
 * Number is accepted and converted with toLong, so a fractional id is truncated.
 */
package app.main.ui

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class PaymentSelectionHandler(
    private val fragment: PaymentBottomSheetFragment,
    private val activity: MainActivity
) : (Number) -> Unit {
    override fun invoke(orderId: Number) {
        fragment.dismiss()
        // Open the order details page
        MainActivity.openOrderDetails(activity, orderId.toLong())
    }

}
