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
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var isSecondTabSelected: Boolean = false
    /** The pending tab is the second one. */
    var isPendingTab: Boolean
        get() = isSecondTabSelected
        set(value) { isSecondTabSelected = value }
    val ordersAdapter: OrdersAdapter = OrdersAdapter().apply {
        setHasStableIds(true)
    }
    @JvmField
    var firstListPagination: Pagination = Pagination()
    @JvmField
    var secondListPagination: Pagination = Pagination()
    /** The pages of the first tab, all orders. */
    var ordersPagination: Pagination
        get() = firstListPagination
        set(value) { firstListPagination = value }
    /** The pages of the second tab, pending orders. */
    var pendingPagination: Pagination
        get() = secondListPagination
        set(value) { secondListPagination = value }

    val pendingAdapter: OrdersAdapter = OrdersAdapter().apply {
        setHasStableIds(true)
    }
}
