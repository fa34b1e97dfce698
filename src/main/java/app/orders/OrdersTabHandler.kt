/*
 * Switches the orders screen between tabs by position. Position 0 clears isPendingTab and shows
 * ordersAdapter, and position 1 sets it and shows pendingAdapter. A tab whose adapter is still
 * empty calls loadOrders with that tab's pagination. Otherwise the loaded rows are reused and
 * b2_2.w0 is called on the empty state view. Any other position does nothing.
 */
package app.orders

import androidx.compose.ui.platform.b2_2
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment

class OrdersTabHandler(private val fragment: OrdersListFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (position) {
            0 -> {
                fragment.viewModel.isPendingTab = false
                fragment.binding.recycler.adapter = fragment.viewModel.ordersAdapter
                if (fragment.viewModel.ordersAdapter.orders.isEmpty()) fragment.loadOrders(
                    1,
                    fragment.viewModel.ordersPagination
                ) else b2_2.w0(fragment.binding.emptyStateView, true)
            }

            1 -> {
                fragment.viewModel.isPendingTab = true
                fragment.binding.recycler.adapter = fragment.viewModel.pendingAdapter
                if (fragment.viewModel.pendingAdapter.orders.isEmpty()) fragment.loadOrders(
                    2,
                    fragment.viewModel.pendingPagination
                ) else b2_2.w0(
                    fragment.binding.emptyStateView,
                    true
                )
            }
        }
    }
}
