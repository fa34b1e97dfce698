/*
 * Callback for an action picked in the order options sheet. It passes the action to
 * OrderDetailsFragment.handleAction for the details fragment, then dismisses the sheet.
 */
package app.orderdetails

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment

/**
 * Runs the chosen order action and closes the options sheet.
 */
class OrderActionHandler(
    private val orderDetailsFragment: OrderDetailsFragment,
    private val orderBottomSheet: OrderOptionsBottomSheetFragment,
) : (ActionOrderDetails) -> Unit {
    override fun invoke(actionItem: ActionOrderDetails) {
        OrderDetailsFragment.handleAction(orderDetailsFragment, actionItem)
        orderBottomSheet.dismiss()
    }
}
