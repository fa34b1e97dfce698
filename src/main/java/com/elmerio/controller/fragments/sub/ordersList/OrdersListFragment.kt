/*
 * Shows orders in two tabs, all orders and pending orders, in one list with paging. The view model
 * holds both adapters, the active-tab flag, the loading flag and a separate Pagination for each
 * tab. The scroll listener reads these to decide whether to ask for the next page, then calls
 * loadOrders with the tab code and that tab's pagination. Row clicks go to one handler for the
 * all-orders adapter and to another for the pending adapter.
 */
package com.elmerio.controller.fragments.sub.ordersList

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks2.AnalyticsTracker
import app.callbacks2.LinearPaginationScrollListener
import app.databinding.OrdersBindingBase
import utils.AppUtils.getWord as t
import utils.AppUtils
import app.observers.ObserverCallback
import app.orders.OrderOpenHandler
import app.orders.OrderSelectHandler
import app.orders.OrdersTabHandler
import app.repo.requests.OrdersMakeRequest
import app.repo.requests.OrdersRequests
import app.selrezo.RefreshListener
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Pagination
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.liveData

class OrdersListFragment : NewBaseFragment<OrdersBindingBase, OrdersListViewModel>() {
    override fun getViewModelClass(): Class<OrdersListViewModel> = OrdersListViewModel::class.java


    override fun inflateBinding(): OrdersBindingBase {
        return OrdersBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = this@OrdersListFragment
            words = languageWords
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is logged again, not only the first
        // showing.
        AnalyticsTracker.logScreenView("OrdersListFragment", "\u0637\u0644\u0628\u0627\u062a\u064a")
    }

    override fun onFirstViewCreated() {
        binding.apply {
            recycler.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                layoutManager =
                    LinearLayoutManager(context)
                adapter = viewModel.ordersAdapter
                // The listener is built from the layout manager assigned just above, so that
                // assignment has to come first.
                addOnScrollListener(OrdersPaginationListener(
                    this@OrdersListFragment,
                    layoutManager as LinearLayoutManager
                ))
            }


            tabView.apply {
                val items =
                    arrayListOf(
                        t(languageWords.common.titles, "orders"),
                        t(languageWords.common.titles, "pending_orders"),
                    )
                // Populating does not read a cached selection, and the handler is then invoked by
                // hand for index 0, so the first tab is the one set up on first creation.
                populate(items = items, isIconic = false, getCurrentSelectedFromCache = false)
                argTabItemClick = OrdersTabHandler(this@OrdersListFragment)
                argTabItemClick?.invoke(0)
            }


            refreshLayout.setOnRefreshListener(
                RefreshListener(this@OrdersListFragment, 3)
            )

            viewModel.pendingAdapter.onOrderClick = OrderSelectHandler(this@OrdersListFragment)
            viewModel.ordersAdapter.onOrderClick = OrderOpenHandler(this@OrdersListFragment)
        }
    }

    companion object {
        /**
         * Declared as an extension inside the companion, so it is called on a fragment instance
         * and takes its title from that instance's language words; the order id goes in under
         * order_id.
         */
        fun OrdersListFragment.openOrderDetails(orderId: Long) {
            Bundle().apply {
                putString("the_title", t(languageWords.pages.orders, "details"))
                putLong("order_id", orderId)
            }.also {
                AppUtils.navigateToOrderDetails(this, it)
            }
        }
    }


     /**
      * Tab codes come from the pagination listener: 1 for all orders and 2 for pending. The
      * request is built inside an IO-dispatched liveData block, which runs once it is observed.
      * The observer is tied to the view lifecycle, so it stops when the view is destroyed.
      */
     fun loadOrders(tab: Int, pagination: Pagination) {
        liveData(Dispatchers.IO) {
            OrdersMakeRequest(tab, OrdersRequests(), pagination.currentPage, 0L)
        }.observe(viewLifecycleOwner, ObserverCallback(this@OrdersListFragment, 20))
    }

    class OrdersPaginationListener(
        private val fragment: OrdersListFragment,
        layoutManager: LinearLayoutManager
    ) :
        LinearPaginationScrollListener(layoutManager, 10) {

        /**
         * Sets isLoading first, so isLoading() reports busy and further scrolls do not start
         * another request meanwhile. Example: on the pending tab with currentPage 1, the page
         * becomes 2 and loadOrders(2, pendingPagination) is called, while the all-orders
         * pagination stays untouched.
         */
        override fun loadNextPage() {
            (fragment.viewModel as OrdersListViewModel).isLoading = true
            if ((fragment.viewModel as OrdersListViewModel).isPendingTab) {
                (fragment.viewModel as OrdersListViewModel).pendingPagination.apply {
                    currentPage+=1
                }
                fragment.loadOrders(2, (fragment.viewModel as OrdersListViewModel).pendingPagination)
            } else {
                (fragment.viewModel as OrdersListViewModel).ordersPagination.apply {
                    currentPage+=1
                }
                fragment.loadOrders(1, (fragment.viewModel as OrdersListViewModel).ordersPagination)
            }
        }

        /**
         * A null next link on the active tab's pagination reports the last page for that tab only.
         */
        override fun isLastPage(): Boolean =
            if ((fragment.viewModel as OrdersListViewModel).isPendingTab) (fragment.viewModel as OrdersListViewModel).pendingPagination.next == null
            else (fragment.viewModel as OrdersListViewModel).ordersPagination.next == null

        override fun isLoading(): Boolean =
            (fragment.viewModel as OrdersListViewModel).isLoading

    }

}
