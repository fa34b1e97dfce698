/*
 * Tells MainActivity through dispatch that the user finished paying; the call passes only the
 * event type and no extra data.
 */
package app.main.ui

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.enums.FragmentFunctionType

class PaymentFinishAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.dispatch(FragmentFunctionType.UserFinishPayment)
    }
}
