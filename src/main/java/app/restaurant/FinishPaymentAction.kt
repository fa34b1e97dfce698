/*
 * A no-argument callback that dispatches UserFinishPayment to the given restaurant activity.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.enums.FragmentFunctionType

internal class FinishPaymentAction(
    private val activity: MainRestaurantActivity,
) : () -> Unit {

    override fun invoke() {
        activity.dispatch(FragmentFunctionType.UserFinishPayment)
    }
}
