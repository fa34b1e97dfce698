/*
 * Hosts a shopping feed screen that switches between a sectioned home feed and a paged product
 * grid, driven by broadcasts sent with the "navigationEvents" action. On first view creation it
 * restores cached home sections from default SharedPreferences, configures two RecyclerViews and
 * wires the view model's adapters to listener objects that each hold this fragment. loadProducts
 * picks its request by the view model's usePagedProducts flag. The receiver changes that flag, the
 * selected category and the containers' flags, then reloads. The receiver is registered in onStart
 * and unregistered in onStop, so it only reacts while the fragment is started, and the companion
 * adds extension helpers for cart, wishlist, product and page actions.
 */
package com.elmerio.controller.fragments.main.selreZo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.ui.platform.b2_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks2.AnalyticsTracker
import app.ui.clicks.DispatchingClickListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.mhatat.app.R
import com.elmerio.appTool.layoutsManager.PreCachingLayoutManager
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.order.GenerateCart
import com.elmerio.model.enums.FragmentFunctionType
import databinding.FragmentShoppingFeedBinding
import decorations.HorizontalSpacingDecoration
import decorations.IndicatorItemDecoration
import decorations.VerticalSpacingDecoration
import java.io.StringReader
import java.util.Arrays
import kotlinx.coroutines.launch
import listeners.AddToCartClickListener
import listeners.BannerClickListener
import listeners.BuyNowClickListener
import listeners.CartObserver
import listeners.CategoryClickListener
import listeners.GridScrollListener
import listeners.HomeFeedObserver
import listeners.PageLoadedListener
import listeners.ProductClickListener
import listeners.ProductLoadMoreListener
import listeners.ProductSetupListener
import listeners.ProductsSetupListener
import app.selrezo.RefreshListener
import listeners.SectionClickListener
import listeners.SectionItemListener
import listeners.SectionLoadListener
import listeners.SectionScrollListener
import listeners.SectionSetupListener
import listeners.TabItemClickListener
import listeners.WishlistClickListener
import app.observers.ObserverDispatcher
import app.observers.ObserverCallback
import app.repo.requests.CartRequests
import app.repo.requests.MainAPIsRequests
import app.repo.requests.ProductRequest
import app.storage.AdsStorage
import app.storage.CartStorage
import app.storage.ListType
import utils.AppUtils
import androidx.core.os.bundleOf

class SelreZoFragment : NewBaseFragment<FragmentShoppingFeedBinding, SelreZoViewModel>() {

    companion object {
        /**
         * Tab position the receiver treats as the home feed; it is also the fallback when the
         * tap_position extra is absent.
         */
        const val DEFAULT_TAP_POSITION = 0

        @JvmStatic
        fun SelreZoFragment.addItemToCart(productId: Long, type: String?) {
            // Returns silently when the fragment is detached, before any request or dispatch.
            val context = context ?: return
            // Booking products need a token: with none the auth screen is requested, otherwise
            // booking data is fetched in the view model's scope. Every other type goes straight to
            // the cart request without a token check.
            if (type == "booking") {
                if(AppUtils.isTokenMissing()) {
                    (callback)?.dispatch(FragmentFunctionType.OpenAuthActivity, null)
                } else {
                    val model = viewModel
                    model.viewModelScope.launch { model.fetchBookingData(productId) }
                }
            }else{
                val model = viewModel
                // With no stored cart the request gets cart id 0L; quantity is fixed at 1 and the
                // result goes to a CartObserver bound to this fragment's lifecycle.
                val cart: GenerateCart? = CartStorage.getInstance().getCart(context)
                CartRequests().makeRequest(3, cart?.cartId ?: 0L, productId, 1)
                    .observe(this, CartObserver(model))
            }
        }

        @JvmStatic
        fun SelreZoFragment.openProductDetails(productId: Long) {
            // The returned LiveData is observed with this fragment as owner, so delivery follows
            // the fragment's lifecycle; ObserverCallback receives 11 as its code.
            val liveData = ProductRequest().makeRequest(requestCode = 0, productId = productId)
            liveData.observe(this, ObserverCallback(this, 11))
        }

        @JvmStatic
        fun SelreZoFragment.toggleWishlist(productId: Long, isFavorite: Boolean) {
            // The request code follows isFavorite: true sends 12, false sends 13. Without a token
            // nothing is toggled and the auth screen is requested instead.
            if(!AppUtils.isTokenMissing()) {
                viewModel.toggleWishlistItem(
                    if (isFavorite) 12 else 13,
                    productId, this
                )
            }else{
                (callback)?.dispatch(FragmentFunctionType.OpenAuthActivity)
            }
        }

        @JvmStatic
        fun SelreZoFragment.openPage(pageId:String){
            // The title is left empty; only page_id identifies the page.
            val bundle = Bundle().apply {
                putString("the_title","")
                putString("page_id",pageId)
            }
            AppUtils.navigateToPageInfo(this,bundle)
        }

        @JvmStatic
        fun SelreZoFragment.showWishlistToast(isFavourite:Boolean){
            // The message key follows the flag, so true shows the add text and false the remove
            // text.
            val message = if(isFavourite) languageWords.pages.products["add_to_wishlist"] else languageWords.pages.products["remove_from_wishlist"]
            (callback)?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, message)
        }
    }

    override fun getViewModelClass(): Class<SelreZoViewModel> = SelreZoViewModel::class.java

    /**
     * The binding gets this fragment as lifecycleOwner so LiveData used in layout expressions
     * updates with it, plus the language words for bound text.
     */
    override fun inflateBinding(): FragmentShoppingFeedBinding =
        FragmentShoppingFeedBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SelreZoFragment
            languageWords = this@SelreZoFragment.languageWords
        }

    /**
     * Replaced in onFirstViewCreated by a manager whose span count depends on tablet detection;
     * this 2-span default only holds until then.
     */
    var gridLayoutManager =StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun onDestroyView() {
        (callback)?.dispatch(FragmentFunctionType.SetUpActionBar, false)
        super.onDestroyView()
    }

    override fun onStart() {
        context?.let {
            // Each stored ad whose pages hold "all" or "home" and whose closeIn lacks "home" is
            // tagged with the current page and shown; for example pages ["all"] with closeIn
            // ["home"] is skipped.
            val ads = AdsStorage.getInstance().getAds(it)
            for (ad in ads) {
                if ((ad.pages?.contains("all") == true || ad.pages?.contains("home") == true) && ad.closeIn.contains("home").not()) {
                    ad.currentPage = "home"
                    (callback)?.dispatch(FragmentFunctionType.ShowAd, ad)
                }
            }
        }
        context?.let {
            // Registration happens on every start and removal in onStop, so the pair must stay
            // balanced. From API 33 the not-exported flag limits the receiver to broadcasts from
            // this app.
            if (Build.VERSION.SDK_INT >= 33) it.registerReceiver(navigationReceiver, IntentFilter("navigationEvents"), Context.RECEIVER_NOT_EXPORTED)
            else it.registerReceiver(navigationReceiver, IntentFilter("navigationEvents"))
        }
        (callback)?.dispatch(FragmentFunctionType.SetUpActionBar, true)
        (callback)?.dispatch(FragmentFunctionType.SetLogo)
        super.onStart()
    }

    override fun onStop() {
        // Unregistering here matches the registration in onStart, and the ad shown on start is
        // hidden as well.
        context?.unregisterReceiver(navigationReceiver)
        (callback)?.dispatch(FragmentFunctionType.HideAd)
        super.onStop()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Redirect events go to an ObserverDispatcher with code 10, observed with the fragment as
        // owner.
        viewModel.redirect.observe(this, ObserverDispatcher(this, 10))
    }

    override fun onFirstViewCreated() {
        // Setup runs only while isHomePageMode is still null; once the view model holds a value,
        // later calls skip it.
        if(viewModel.isHomePageMode == null) {
            // The cached home page sections are JSON objects joined by a separator.
            val homeList = view?.context?.let { context ->
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val gson = Gson()
                // Each split piece is parsed separately; if the view is gone, homeList stays null
                // and the model is built from null.
                val items = ArrayList(Arrays.asList(*TextUtils.split(sharedPreferences.getString("home_page_api", ""), "\u201a\u2017\u201a")))
                val list = ArrayList<JsonObject?>()
                for (item in items) {
                    // Gson's result type is nullable here, which is why the list holds
                    // JsonObject?.
                    list.add(gson.fromJson(item, JsonObject::class.java))
                }
                list
            }
            viewModel.setHomeModel(ResponseListModel(homeList))
            binding.rvFeed.apply {
                // The decoration count guards against adding decorations, the layout manager and
                // the scroll listener twice to the same RecyclerView.
                if (this.itemDecorationCount == 0) {
                    val top = b2_2.i0(this, 8.0f)
                    val side = b2_2.i0(this, 6.0f)
                    this.addItemDecoration(IndicatorItemDecoration(intArrayOf(0, top, side, side)))
                    addItemDecoration(VerticalSpacingDecoration(b2_2.i0(this, 8.0f)))
                    // Tablets get 3 staggered columns and phones 2; the field is reassigned so it
                    // and GridScrollListener refer to the same manager instance.
                    val spanCount = if (AppUtils.isTablet(context)) 3 else 2
                    gridLayoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                    layoutManager = gridLayoutManager
                    adapter = viewModel.sectionsAdapter

                    addOnScrollListener(GridScrollListener(this@SelreZoFragment, gridLayoutManager))
                }
            }

            // Tab clicks and the sorting view both route back to this fragment, the sorting view
            // with code 13.
            binding.tabsView.binding.layoutTabs.argTabItemClick = TabItemClickListener(this@SelreZoFragment)
            binding.tabsView.binding.sortingView.setOnClickListener(DispatchingClickListener(this@SelreZoFragment, 13))
            binding.rvHomePage.apply {
                if (this.itemDecorationCount == 0) {
                    // Keeps up to 60 off-screen item views cached on top of what the pre-caching
                    // layout manager does.
                    layoutManager = PreCachingLayoutManager(context)
                    setItemViewCacheSize(60)
                    adapter = viewModel.productsAdapter
                    addItemDecoration(IndicatorItemDecoration(intArrayOf(b2_2.i0(this, 4.0f), 0, 0, 0)))
                    addItemDecoration(HorizontalSpacingDecoration(b2_2.i0(this, 16.0f)))
                }
            }

            // Every product adapter callback is a listener object holding this fragment, assigned
            // before the first load is started.
            viewModel.productsAdapter.onItemClick = BannerClickListener(this)
            viewModel.productsAdapter.onAddToCart = AddToCartClickListener(this)
            viewModel.productsAdapter.onCategoryClick = CategoryClickListener(this)
            viewModel.productsAdapter.onWishlistClick = WishlistClickListener(this)
            viewModel.productsAdapter.onLoadMore = ProductLoadMoreListener(this)
            viewModel.productsAdapter.onBuyNow = BuyNowClickListener(this)
            viewModel.productsAdapter.onDetails = ProductClickListener(this)
            viewModel.productsAdapter.onScroll = ProductSetupListener(this)

            // Pull-to-refresh is handled by a RefreshListener created with code 0.
            binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 0))

            viewModel.sectionsAdapter.onItemClick = SectionClickListener(this)
            viewModel.categoriesAdapter.onItemClick = SectionLoadListener(this)
            viewModel.categoriesAdapter.onItemSetup = SectionScrollListener(this)
            viewModel.sectionsAdapter.onSectionLoad = SectionSetupListener(this)
            viewModel.categoriesAdapter.onItemLoad = ProductsSetupListener(this)
            viewModel.sectionsAdapter.onSectionSetup = SectionItemListener(this)

            // The page-loaded handler is attached before the first request below is made.
            viewModel.onResponse = PageLoadedListener(this)
            // The first load uses the view model's current page, selected category and brand.
            loadProducts(viewModel.pagination.currentPage, viewModel.selectedCategory,viewModel.brandId)
        }
    }

    fun loadProducts(page: Int, categoryId: String, brandId: String?) {
        // Paged mode replaces productsLiveData, so the old observer is removed first; otherwise
        // the shared productsObserver would keep receiving the previous request's data.
        if (viewModel.usePagedProducts) {
            viewModel.productsLiveData?.removeObserver(viewModel.productsObserver)
            // Offers are loaded with their own request code.
            viewModel.productsLiveData = ProductRequest().makeRequest(requestCode =if( categoryId == "offers") 9 else 8, page = viewModel.pagination.currentPage, categoryId = categoryId, brandId = brandId, sortBy = viewModel.selectedId)
            // sortBy is read from selectedId at call time, so a changed sort applies on the next
            // call.
            viewModel.productsLiveData?.observe(this, viewModel.productsObserver)
        } else {
            val model = viewModel
            // Home feed mode requests the given page and hands the result to HomeFeedObserver.
            MainAPIsRequests().makeRequest(0, page).observe(this, HomeFeedObserver(model))
        }
    }

    /**
     * Intents flagged is_from_ass_bar are tab changes; all others carry an actionName used for
     * navigation.
     */
    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isFromApp = intent.getBooleanExtra("is_from_ass_bar", false)
            if (isFromApp) {
                // Any tab change restarts pagination at page 1 before the branches run.
                viewModel.pagination.currentPage = 1
                val tapPosition = intent.getIntExtra("tap_position", DEFAULT_TAP_POSITION)
                // Position 0 leaves paged mode. Which of productsContainer and rvHomePage gets
                // true depends on isHomePageMode: for example, true passes false to
                // productsContainer and true to rvHomePage.
                if (tapPosition == DEFAULT_TAP_POSITION) {
                    viewModel.usePagedProducts = false
                    b2_2.w0(binding.brandContainer, true)
                    b2_2.w0(binding.selreZoEmptyState, true)
                    if(viewModel.isHomePageMode == true){
                        b2_2.w0(binding.productsContainer, false)
                        b2_2.w0(binding.rvHomePage, true)
                        binding.swipeRefresh.isEnabled = true
                    }else {
                        b2_2.w0(binding.productsContainer, true)
                        b2_2.w0(binding.rvHomePage, false)
                        binding.swipeRefresh.isEnabled = true
                    }
                } else {
                    // A missing item_id becomes an empty category string.
                    viewModel.selectedCategory = intent.getStringExtra("item_id").orEmpty()
                    if(viewModel.selectedCategory == "brands"){
                        // BrandsFragment is added only when the container is empty, so repeated
                        // brand taps reuse it; swipe refresh is turned off for this tab.
                        if(childFragmentManager.findFragmentById(R.id.brand_container) == null){
                            childFragmentManager.commit {
                                replace(R.id.brand_container, BrandsFragment())
                            }
                        }
                        binding.swipeRefresh.isEnabled = false
                        b2_2.w0(binding.productsContainer, true)
                        b2_2.w0(binding.brandContainer, false)
                        b2_2.w0(binding.rvHomePage, true)
                    }else {
                        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                        // list_type is parsed leniently; if Gson yields null the type falls back
                        // to Vertical, which selects option 0, while any other type selects option
                        // 1.
                        val reader = JsonReader(StringReader(sharedPreferences.getString("list_type", "") ?: ""))
                        reader.isLenient = true
                        val type = Gson().fromJson<ListType>(reader, ListType::class.java) ?: ListType.Vertical
                        if (type == ListType.Vertical) {
                            binding.tabsView.selectOption(0)
                        } else {
                            binding.tabsView.selectOption(1)
                        }
                        // Paged mode is set before loadProducts so the category request path is
                        // taken.
                        viewModel.usePagedProducts = true
                        b2_2.w0(binding.productsContainer, false)
                        b2_2.w0(binding.brandContainer, true)
                        b2_2.w0(binding.rvHomePage, true)
                        binding.swipeRefresh.isEnabled = true
                        loadProducts(viewModel.pagination.currentPage, viewModel.selectedCategory,viewModel.brandId)
                    }
                }
            }else{
                // An unknown or missing actionName matches no branch and does nothing.
                when (intent.getStringExtra("actionName")) {
                    "profile" -> {
                        // Each navigation case passes the localized title under the_title.
                        val bundle = Bundle()
                        bundle.putString("the_title", languageWords.common.titles["profile"])
                        findNavController().navigate(R.id.action_global_profileFragment, bundle, null)
                    }

                    "orders" -> {
                        val bundle = Bundle()
                        bundle.putString("the_title", languageWords.common.titles["orders"])
                        findNavController().navigate(R.id.action_global_ordersListFragment, bundle, null)
                    }

                    "brands" -> {
                        val bundle = Bundle()
                        bundle.putString("the_title", languageWords.common.titles["brands"])
                        AppUtils.navigateToBrands(this@SelreZoFragment, bundle)
                    }

                    "rating" -> {
                        val bundle = Bundle()
                        bundle.putString("the_title", languageWords.common.titles["rating"])
                        AppUtils.navigateToRating(this@SelreZoFragment, bundle)
                    }

                    "wish_list" -> {
                        val bundle = Bundle()
                        bundle.putString("the_title", languageWords.common.titles["wishlist"])
                        findNavController().navigate(R.id.action_global_favoritesListFragment, bundle, null)
                    }

                    "loyalty" -> {
                        val bundle = bundleOf("the_title" to languageWords.common.titles["loyalty_program"])
                        findNavController().navigate(R.id.action_global_loyaltyProgramFragment, bundle, null)
                    }

                    "pageInfo" -> {
                        // A missing page_id gives 0, which is passed on as the string "0".
                        openPage(intent.getLongExtra("page_id", 0).toString())
                    }

                    "productsCategory" -> {
                        // item_id takes precedence over search_keyword, and with neither present
                        // nothing happens. Category openings are logged to analytics before
                        // navigating.
                        if (intent.getStringExtra("item_id") != null) {
                            intent.getStringExtra("item_id")?.let {
                                AnalyticsTracker.logDisplayCategory(it, "القائمة الجانبية")
                                AppUtils.navigateToProductsCategory(
                                    this@SelreZoFragment,
                                    ProductsCategoryFragment.buildArguments(null, it, null, languageWords = languageWords)
                                )
                            }
                        } else {
                            intent.getStringExtra("search_keyword")?.let {
                                // The search title replaces the :word token in the localized text
                                // with the keyword itself.
                                AppUtils.navigateToProductsCategory(
                                    this@SelreZoFragment,
                                    ProductsCategoryFragment.buildArguments(
                                        languageWords.mobileApp.strings["search_about"]?.replace(":word", it),
                                        null, it, languageWords = languageWords
                                    )
                                )
                            }
                        }
                    }

                    "productDetails" -> {
                        // A missing product_id falls back to 0 and is still requested.
                        openProductDetails(intent.getLongExtra("product_id", 0))
                    }
                }
            }
        }
    }
}
