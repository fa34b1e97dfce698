/*
 * A screen that lists products for a category, brand, search, tag, offer or show-all type read
 * from its arguments. loadProducts picks a request type and fetches a page through the view model.
 * Every result, including cart results, comes back through viewModel.onItemAction into showResult.
 * showResult fills the single products list shared by the grid adapter and the list adapter. Tabs
 * switch between a staggered grid and a linear list, each with its own paging scroll listener, and
 * swipe-to-refresh restarts paging from page 1.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.os.Bundle
import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.model.enums.FragmentFunctionType
import app.callbacks2.AnalyticsTracker
import app.callbacks2.CallbackDispatcher
import app.callbacks2.LinearPaginationScrollListener
import databinding.FragmentProductsCategoryBinding
import decorations.IndicatorItemDecoration
import kotlinx.coroutines.launch
import app.repo.requests.CartRequests
import app.storage.CartStorage
import app.storage.ListType
import utils.AppUtils
import java.io.StringReader

class ProductsCategoryFragment : NewBaseFragment<FragmentProductsCategoryBinding, ProductsCategoryViewModel>() {

    /**
     * "offers" is a special value: loadProducts treats it as having no item id.
     */
    val itemId by lazy { arguments?.getString("item_id", null) }
    private val brandId by lazy { arguments?.getString("brand_id", null) }
    private val searchKeyword by lazy { arguments?.getString("search_keyword", null) }
    private val showAllType by lazy { arguments?.getString("showAllType", null) }
    /**
     * Bundle.getLong returns 0 for a missing key. takeIf turns that 0 into null, so "no tag" and a
     * tag of 0 are handled the same way.
     */
    private val tagId by lazy { arguments?.getLong("tag_id")?.takeIf { it != 0L } }

    /**
     * Passed to every refresh and next-page load so the current sort is kept across pages.
     */
    var sortBy: String? = null
    val sortOptions: ArrayList<ProductsCategory.SortOption> = ArrayList()

    private fun addToCart(productId: Long, type: String) {
        // Returns early if the fragment has no context.
        val context = context ?: return
        // Booking items need a login token. Without one, the auth screen opens. With one, the
        // repository call runs in the view model's scope, and a non-null result goes to
        // CallbackDispatcher.
        if (type == "booking") {
            if (AppUtils.isTokenMissing()) {
                callback?.dispatch(FragmentFunctionType.OpenAuthActivity, null)
            } else {
                val model = viewModel as ProductsCategoryViewModel
                model.viewModelScope.launch {
                    model.repository.addBookingToCart(productId)?.let { CallbackDispatcher(this@ProductsCategoryFragment, 20).onChanged(it) }
                }
            }
        } else {
            val model = viewModel as ProductsCategoryViewModel
            // Other items go through request type 3, with cart id 0 when no stored cart exists and
            // a quantity of 1. Its results pass through onItemAction to showResult's reqId 3
            // branch.
            val cartRequests = CartRequests()
            val cart = CartStorage.getInstance().getCart(context)
            cartRequests.makeRequest(3, cart?.cartId ?: 0L, productId, 1).observe(this) {
                model.onItemAction?.invoke(it)
            }
        }
    }

    private fun showWishlistToast(isAdded: Boolean) {
        val message = AppUtils.getWord(
            languageWords.pages.products,
            if (isAdded) "add_to_wishlist" else "remove_from_wishlist"
        )
        callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, message)
    }

    override fun getViewModelClass() = ProductsCategoryViewModel::class.java


    override fun inflateBinding() = FragmentProductsCategoryBinding.inflate(layoutInflater).apply {
        setFragment(this@ProductsCategoryFragment)
        setLanguageWords(this@ProductsCategoryFragment.languageWords)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the lazy itemId now, so the arguments are read while the fragment is being
        // created.
        itemId
        if (viewModel.title.isNotEmpty()) {
            callback?.dispatch(FragmentFunctionType.SetTitle, viewModel.title)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("ProductsCategoryFragment", "منتجات التصنيف")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.titleLiveData.observe(this) {
            callback?.dispatch(FragmentFunctionType.SetTitle, it)
        }
    }

    override fun onFirstViewCreated() {
        if (itemId == "offers" || brandId != null) {
            b2_2.w0(binding.sortingContainer.binding.sortingView, true)
        }
        val swipeRefresh = binding.swipeRefresh
        swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once. The reload reuses the current sort and restarts the
            // view model's pagination from the first page.
            swipeRefresh.isRefreshing = false
            viewModel.pagination.currentPage = 1
            loadProducts(sortBy, viewModel.pagination)
        }

        // Init Product Adapter
        if (binding.rvProducts.layoutManager == null) {
            loadProducts(null, viewModel.pagination)
            binding.rvProducts.run {
                val space = b2_2.i0(this, 6f)
                addItemDecoration(IndicatorItemDecoration(intArrayOf(space, space, space, space)))
            }
            setupRecyclerView()
        }
        viewModel.gridAdapter.onAddToCart = { id, type ->
            addToCart(id, type)
        }
        viewModel.productAdapter.onAddToCart = { id, type ->
            addToCart(id, type)
        }

        viewModel.gridAdapter.onProductAction = { id, type ->
            addToCart(id, type)
        }
        viewModel.productAdapter.onProductAction = { id, type ->
            addToCart(id, type)
        }
        // Every resource delivered, whatever its status, clears isLoadingMore before it is shown.
        // This lets both scroll listeners request the next page.
        viewModel.onItemAction = {
            viewModel.isLoadingMore = false
            showResult(it)
        }

        viewModel.gridAdapter.onWishlistChanged = { t, b ->
            if (!b) {
                showWishlistToast(true)
            } else {
                showWishlistToast(false)
            }
        }

        viewModel.productAdapter.onWishlistChanged = { t, b ->
            if (!b) {
                showWishlistToast(true)
            } else {
                showWishlistToast(false)
            }
        }
        binding.sortingContainer.binding.layoutTabs.argTabItemClick = {
            when (it) {
                // Tab 0 rebuilds the staggered grid with the grid adapter. Tab 1 builds a linear
                // list with the list adapter. Both adapters read the same products list, so no
                // reload is needed.
                0 -> {
                    // grid layout
                    setupRecyclerView()
                }

                1 -> {
                    // list layout
                    binding.rvProducts.apply {
                        // The old views and layout manager are cleared before the new manager is
                        // attached.
                        this.removeAllViews()
                        this.layoutManager = null
                        val linearLayoutManager = LinearLayoutManager(this.context)
                        this.layoutManager = linearLayoutManager

                        this.adapter = viewModel.productAdapter
                        // Attach Listener
                        this.addOnScrollListener(object :
                            LinearPaginationScrollListener(linearLayoutManager, 20) {
                            override fun isLastPage(): Boolean =
                                viewModel.pagination.next == null
                            override fun isLoading(): Boolean =
                                viewModel.isLoadingMore

                            // Follows the same paging steps as EndlessScrollListener.
                            override fun loadNextPage() {
                                viewModel.isLoadingMore = true
                                viewModel.pagination.let {
                                    it.currentPage++
                                    loadProducts(sortBy, it)
                                }
                            }
                        })
                    }
                }
            }
        }

        val context = requireContext()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The stored list type is parsed as JSON. Lenient mode also accepts an unquoted value. An
        // empty string makes Gson return null, which counts as Vertical and selects tab 0. Any
        // other parsed type selects tab 1.
        val listTypeJson = sharedPreferences.getString("list_type", "") ?: ""
        val reader = JsonReader(StringReader(listTypeJson))
        reader.isLenient = true
        val listType: ListType? = Gson().fromJson(reader, ListType::class.java)
        if ((listType ?: ListType.Vertical) == ListType.Vertical) {
            binding.sortingContainer.selectOption(0)
        } else {
            binding.sortingContainer.selectOption(1)
        }

        binding.sortingContainer.binding.sortingView.setOnClickListener {
            // Tapping the sorting view sends TapOn to the host with −1.
            callback?.dispatch(FragmentFunctionType.TapOn, -1)
        }
    }

    /**
     * A page of products fills the shared list (page 1 replaces it) with its sort options; a quick
     * add to cart stores the count and updates the badge; loading and errors reach the host.
     */
    private fun showResult(resource: Resource<*>) {
        val model = viewModel as ProductsCategoryViewModel
        when (resource.status) {
            ResponseStatus.LOADING -> callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            ResponseStatus.FINISH_LOADING -> callback?.dispatch(FragmentFunctionType.HideLoader, null)
            ResponseStatus.ERROR -> callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, resource.message)
            ResponseStatus.SUCCESS -> {
                val data = resource.data
                if (data is ProductsCategory) {
                    model.pagination = data.pagination
                    // The response's pagination replaces the stored one, so its next field decides
                    // isLastPage. A page-1 result empties the list before adding; page 2 adds to
                    // it. For example, a refresh after three pages leaves only the first page's
                    // products.
                    if (model.pagination.currentPage <= 1) model.products.clear()
                    data.data?.let { model.products.addAll(it) }
                    // Sort options are replaced only when the response contains them.
                    data.sortOptions?.let { sortOptions.clear(); sortOptions.addAll(it) }
                    model.gridAdapter.notifyDataSetChanged()
                    model.productAdapter.notifyDataSetChanged()
                } else if (resource.reqId == 3) {
                    @Suppress("UNCHECKED_CAST")
                    val answer = data as? ResponseModel<OnAddItemToCart>
                    context?.let { CartStorage.instance.setCartCount(it, answer?.data?.cart?.count) }
                    callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, answer?.message ?: "")
                    callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter, null)
                }
            }
        }
    }

    /**
     * Set up recycler view.
     */
    fun setupRecyclerView() {
        binding.rvProducts.apply {
            removeAllViews()
            layoutManager = null
            // LayoutManager
            val layoutManager = StaggeredGridLayoutManager(
                if (AppUtils.isTablet(context)) 3 else 2,
                StaggeredGridLayoutManager.VERTICAL
            )
            this.layoutManager = layoutManager
            this.adapter = viewModel.gridAdapter
            // Attach Listener
            this.addOnScrollListener(EndlessScrollListener(layoutManager, this@ProductsCategoryFragment))
        }
    }

    fun loadProducts(sortBy: String?, pagination: Pagination) {
        // Checks run in order, and the first match wins. showAllType "latest_products" gives 15
        // and "most_sales" gives 20. Next, a real item id gives 8, even when a search keyword is
        // also set. Then a search gives 6 and a tag gives 17. Everything else, including itemId
        // "offers", gives 9.
        val type = if (showAllType == "latest_products")
            15
        else if (showAllType == "most_sales")
            20
        else if (itemId != null && itemId != "offers")
                8
            else if (searchKeyword != null)
                6
            else if (tagId != null) 17 else
                9
        // Null ids and keywords are sent as empty strings; tagId is passed through as it is.
        ProductsCategoryViewModel.fetchProducts(
            viewModel as ProductsCategoryViewModel,
            viewLifecycleOwner,
            type,
            sortBy,
            brandId ?: "",
            itemId ?: "",
            searchKeyword ?: "",
            pagination = pagination,
            tagId = tagId
        )
    }

    companion object BundleFactory {
        /** This companion, for the Java observer that reads it as a field. */
        @JvmField
        val bundleFactory: BundleFactory = this

        /**
         * Builds the arguments this fragment reads. brand_id is always stored as null here, and
         * tag_id is written only when it is non-null.
         */
        fun buildArguments(
            title: String? = null,
            itemId: String? = null,
            searchKeyword: String? = null,
            showAll: String? = null,
            tagId: Long? = null,
            languageWords: LanguageWords
        ): Bundle {

            var newTitle = title
            val rootTitle = when (itemId) {
                "offers" -> AppUtils.getWord(languageWords.blocks.header, "offers")
                else -> null
            }

            val showAllTitle = when (showAll) {
                "latest_products" -> AppUtils.getWord(languageWords.blocks.home, "latest_products")
                "most_sales" -> AppUtils.getWord(languageWords.common.titles, "most_sales")
                else -> null
            }
            // The title is chosen in priority order: the "offers" word, then the show-all word,
            // then the given title. For example, itemId "offers" with showAll "most_sales" gets
            // the "offers" word.
            if (rootTitle != null) {
                newTitle = rootTitle
            } else if (showAllTitle != null) {
                newTitle = showAllTitle
            }
            val bundle = Bundle()
            bundle.putString("the_title", newTitle)
            bundle.putString("item_id", itemId)
            bundle.putString("brand_id", null)
            bundle.putString("search_keyword", searchKeyword)
            bundle.putString("showAllType", showAll)

            if (tagId != null) {
                bundle.putLong("tag_id", tagId)
            }

            return bundle
        }
    }

}
