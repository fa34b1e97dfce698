/*
 * Click callback that opens an order's details through the fragment, converting the order id to
 * Long. Orders with a null id are ignored.
 */
package app.orders

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment.Companion.openOrderDetails

import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.model.components.order.Order

class OrderOpenHandler(val fragment: OrdersListFragment) : (Order) -> Unit {
    override fun invoke(theOrder: Order) {
        theOrder.id?.let { fragment.openOrderDetails(it.toLong()) }
    }
}
