/*
 * Shows one category of the restaurant menu in a list built in code inside a pull-to-refresh
 * layout, and loads further pages as the user scrolls. Page requests go through the view model,
 * and the answers arrive at onResult. onResult adds the products, moves the paging cursor and
 * posts the page to the activity's SharedViewModel. A page the parent MenuFragment already holds
 * for this position is shown without any request.
 */
package com.elmerio.controller.fragments.restaurant.menu

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks2.LinearPaginationScrollListener
import app.network3.Resource
import app.network3.ResponseStatus
import app.observers.ObserverDispatcher
import app.repo.requests.ProductRequest
import callbacks.CallbackAdapter
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.SharedMenuViewModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import databinding.FragmentProductsRestaurantBinding

/**
 * One page of the restaurant menu: the products of a category, loaded page by page, with pull to
 * refresh. A product tap asks the menu to open its details.
 */
class ProductsRestaurantFragment :
    NewBaseFragment<FragmentProductsRestaurantBinding, ProductsRestaurantViewModel>() {

    companion object {
        private const val CATEGORY_ID = "category_id"
        private const val POSITION = "position"

        fun newInstance(categoryId: String?, position: Int) = ProductsRestaurantFragment().apply {
            arguments = bundleOf(CATEGORY_ID to categoryId, POSITION to position)
        }

        /** Starts over from [pagination] (a new one reloads the first page). */
        @JvmStatic
        fun loadProducts(fragment: ProductsRestaurantFragment, pagination: Pagination) {
            // The old rows are cleared and the adapter is told before the request goes out, so the
            // answer is not appended after stale products.
            fragment.viewModel.pagination = pagination
            fragment.viewModel.adapter.products.clear()
            fragment.viewModel.adapter.notifyDataSetChanged()
            fragment.requestPage(pagination.currentPage)
        }
    }

    private val categoryId by lazy { arguments?.getString(CATEGORY_ID) }
    private val position by lazy { arguments?.getInt(POSITION) ?: 0 }

    /**
     * Scoped to the activity, so every menu page sees the same instance.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    /**
     * Set in onFirstViewCreated before any request goes out, so onResult never finds it unset.
     */
    private lateinit var refreshLayout: SwipeRefreshLayout

    override fun getViewModelClass() = ProductsRestaurantViewModel::class.java

    override fun inflateBinding(): FragmentProductsRestaurantBinding =
        FragmentProductsRestaurantBinding.inflate(layoutInflater)

    override fun onFirstViewCreated() {
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = viewModel.adapter
            // next is the number of the following page. When it is null, no page is left and the
            // listener stops asking.
            addOnScrollListener(object : LinearPaginationScrollListener(layoutManager as LinearLayoutManager, 1) {
                override fun loadNextPage() {
                    viewModel.pagination.next?.let { requestPage(it) }
                }

                override fun isLoading() = viewModel.isLoading

                override fun isLastPage() = viewModel.pagination.next == null
            })
        }
        refreshLayout = SwipeRefreshLayout(requireContext()).apply {
            addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setOnRefreshListener(CallbackAdapter(this@ProductsRestaurantFragment, 3))
        }
        (binding.root as FrameLayout).addView(refreshLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Requests the tapped product with request 0 and hands the answer to the parent menu's
        // view model. Outside a MenuFragment a tap does nothing, and a product without an id asks
        // for id 0.
        viewModel.adapter.onItemClick = { product ->
            (parentFragment as? MenuFragment)?.let { menu ->
                ProductRequest().makeRequest(0, productId = product.id ?: 0L)
                    .observe(viewLifecycleOwner, ObserverDispatcher(menu.viewModel, 12))
            }
        }
        // Set before any request below, so the first answer already has somewhere to go.
        viewModel.resultCallback = { onResult(it) }
        sharedViewModel.cartLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 13))

        // Only a cached page that has data skips the network; in every other case page 1 is
        // requested.
        val loaded = (parentFragment as? MenuFragment)?.productsByPosition?.get(position)
        if (loaded?.data != null) {
            viewModel.pagination = loaded.pagination
            viewModel.adapter.addProducts(loaded.data.orEmpty())
        } else {
            requestPage(1)
        }
    }

    private fun requestPage(page: Int) {
        // isLoading stays true until FINISH_LOADING, which stops the scroll listener from
        // requesting a page twice.
        viewModel.isLoading = true
        viewModel.requestProducts(viewLifecycleOwner, categoryId, page)
    }

    private fun onResult(resource: Resource<*>) {
        when (resource.status) {
            ResponseStatus.SUCCESS -> {
                val products = resource.data as? ProductsCategory ?: return
                // Replacing pagination moves the cursor: after page 2 arrives with a next of 3,
                // the next scroll asks for page 3.
                viewModel.pagination = products.pagination
                viewModel.adapter.addProducts(products.data.orEmpty())
                sharedViewModel.menuLiveData.value = SharedMenuViewModel(position, products)
            }
            // The server's message wins. Without one, the error messages of a BaseModel body are
            // shown.
            ResponseStatus.ERROR -> callback?.dispatch(
                FragmentFunctionType.ShowElmerioFailedToast,
                resource.message ?: (resource.data as? BaseModel)?.error?.arrayErrorMessages
            )
            ResponseStatus.LOADING -> {}
            // Clears the paging guard and stops the refresh spinner.
            ResponseStatus.FINISH_LOADING -> {
                viewModel.isLoading = false
                refreshLayout.isRefreshing = false
            }
        }
    }
}
