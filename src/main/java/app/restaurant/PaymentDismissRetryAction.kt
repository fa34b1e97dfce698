/*
 * A callback that closes the payment bottom sheet and opens the given order's details.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

internal class PaymentDismissRetryAction(
    private val fragment: PaymentBottomSheetFragment,
    private val activity: MainRestaurantActivity,
) : (Any?) -> Unit {

    override fun invoke(rawOrderId: Any?) {
        // A null or non-Number argument throws here before dismissing. A value of 7.8 becomes 7.
        val orderId = (rawOrderId as Number).toLong()
        fragment.dismiss()
        MainRestaurantActivity.openOrderDetails(activity, orderId)
    }
}
