/*
 * Click listener that runs the last entry of the view model's actions through
 * OrderDetailsFragment.handleAction. last() throws if that list is empty.
 */
package app.orderdetails

import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

class OrderDetailsClickHandler(private val fragment: OrderDetailsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val vm = fragment.viewModel as OrderDetailsViewModel
        OrderDetailsFragment.handleAction(fragment, vm.actions.last())
    }
}
