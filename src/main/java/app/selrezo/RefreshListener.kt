/*
 * Handles pull to refresh on five screens with one listener class. target is cast to the screen
 * type that kind names, and each branch stops the spinner, resets the paging state and asks the
 * screen or its view model to load again. target and kind must match, or the first refresh throws
 * ClassCastException. Any other kind does nothing, and the spinner is not stopped either.
 */
package app.selrezo

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.BrandsListBinding
import app.databinding.OrdersBindingBase
import app.databinding.PageViewBindingBase
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListViewModel
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.components.Pagination

/**
 * Pull to refresh of one screen, picked by kind: 0 the home feed, 1 all comments, 2 the brands,
 * 3 the orders, 4 a store page. Each reloads its first page; the screen's own loader shows the progress.
 */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            0 -> {
                val fragment = target as SelreZoFragment
                fragment.binding.swipeRefresh.isRefreshing = false
                val model = fragment.viewModel
                // Both paginations are reset, so the home list and the product list start again
                // from page 1 with the current category and brand.
                model.pagination = Pagination()
                model.homePagination = Pagination()
                fragment.loadProducts(1, model.selectedCategory, model.brandId)
            }
            1 -> {
                val fragment = target as AllCommentsFragment
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.viewModel.pagination = Pagination()
                // Cached comments are dropped so the reload does not append to the old ones.
                fragment.viewModel.commentsCache.clear()
                fragment.loadPage()
            }
            2 -> {
                val fragment = target as BrandsFragment
                val binding = fragment.binding as BrandsListBinding
                binding.refreshLayout.isRefreshing = false
                val model = fragment.viewModel as BrandsViewModel
                model.pagination = Pagination()
                // The current search text is kept, so a filtered list reloads with the same
                // filter.
                model.loadBrands(binding.searchInput.text?.toString().orEmpty())
            }
            3 -> {
                val fragment = target as OrdersListFragment
                (fragment.binding as OrdersBindingBase).refreshLayout.isRefreshing = false
                val model = fragment.viewModel as OrdersListViewModel
                // Only the visible tab is reset: code 2 reloads the pending list and code 1 the
                // others.
                if (model.isPendingTab) {
                    model.pendingPagination = Pagination()
                    fragment.loadOrders(2, model.pendingPagination)
                } else {
                    model.ordersPagination = Pagination()
                    fragment.loadOrders(1, model.ordersPagination)
                }
            }
            4 -> {
                val fragment = target as PageInfoFragment
                (fragment.binding as PageViewBindingBase).refreshLayout.isRefreshing = false
                val model = fragment.viewModel as PageViewViewModel
                // A store page has no paging state, so its comments and its content are both
                // fetched again.
                model.fetchComments(fragment.pageId)
                model.fetchPageContent(fragment.pageId)
            }
        }
    }
}
