package com.elmerio.controller.fragments.sub.ordersList

import app.orders.OrdersAdapter
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel

/**
 * Adapters and page counters live here so they survive the fragment's view being recreated.
 */
class OrdersListViewModel : BaseViewModel() {
    /**
     * One flag is shared by both tabs. A load in flight on either tab blocks paging on the other.
     */
    var isLoading: Boolean = false
    var isPendingTab: Boolean = false
    val ordersAdapter: OrdersAdapter = OrdersAdapter().apply {
        setHasStableIds(true)
    }
    var ordersPagination: Pagination = Pagination()
    var pendingPagination: Pagination = Pagination()

    val pendingAdapter: OrdersAdapter = OrdersAdapter().apply {
        setHasStableIds(true)
    }
}
