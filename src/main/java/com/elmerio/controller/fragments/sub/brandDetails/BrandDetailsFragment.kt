/*
 * Shows one brand's products in a grid. The brand comes from the argument bundle built by create
 * and read in onCreate, before onFirstViewCreated passes it to the shared adapter, sets up the
 * grid, wires the product, wishlist and cart callbacks, installs the response listener, requests
 * the products and logs a display_brand event. The view model's title is observed from
 * observeViewModel.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import app.analytics.AnalyticsBundleBuilder
import android.os.Bundle
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.brand.AddToCartHandler
import app.ui.brand.BrandDetailsResponseHandler
import app.ui.brand.BrandGridHelper
import app.ui.brand.BrandSpanSizeLookup
import app.ui.brand.ProductClickHandler
import app.ui.brand.WishlistToggleHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Brand
import com.elmerio.model.enums.FragmentFunctionType
import app.callbacks2.AnalyticsTracker
import app.databinding.ProductsListBindingBase
import decorations.IndicatorItemDecoration
import com.elmerio.utils2.e_2
import utils.AppUtils
import app.observers.ObserverDispatcher

/**
 * A screen that displays a list of products belonging to a specific brand.
 */
class BrandDetailsFragment : NewBaseFragment<ProductsListBindingBase, BrandDetailsViewModel>() {

    /**
     * Logs a screen view each time the fragment resumes, not only on its first display.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView(
            "BrandDetailsFragment",
            "منتجات العلامة التجارية"
        )
    }

    var brand: Brand? = null

    override fun inflateBinding() = ProductsListBindingBase.inflate(layoutInflater)
        .apply {
            setLifecycleOwner(this@BrandDetailsFragment)
            setLanguageWords(languageWords)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brand = arguments?.getSerializable("brand") as? Brand
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.title.observe(this, ObserverDispatcher(this, 14))
    }

    override fun onFirstViewCreated() {
        val activityContext = context
        // A null context or a false e_2.B result gives two columns; otherwise the grid has three.
        val columnCount = if (activityContext != null && e_2.B(activityContext)) 3 else 2
        val layoutMangerBuilder = GridLayoutManager(requireContext(), columnCount)
        layoutMangerBuilder.spanSizeLookup = BrandSpanSizeLookup(this)

        viewModel.adapter.brand = brand
        binding.rvProducts.run {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // Clears old child views and detaches any earlier layout manager before the new grid
            // manager is attached.
            removeAllViews()
            layoutManager = null
            layoutManager = layoutMangerBuilder
            adapter = viewModel.adapter
            // One margin value pads all four sides of each item.
            val margin = b2_2.i0(this, 4.0f)
            addItemDecoration(IndicatorItemDecoration(intArrayOf(margin, margin, margin, margin)))
            addOnScrollListener(BrandGridHelper(layoutMangerBuilder, this@BrandDetailsFragment))
            viewModel.adapter.run {
                onProductClick = ProductClickHandler(this@BrandDetailsFragment)
                onLikeClick = WishlistToggleHandler(this@BrandDetailsFragment)
                onAddToCart = AddToCartHandler(this@BrandDetailsFragment)
            }
        }

        viewModel.listener = BrandDetailsResponseHandler(this)

        loadBrandProducts()
        // With no brand, the id text becomes "null" because toString is called on a nullable
        // value.
        val brandId = brand?.id.toString()
        val firebaseAnalytics: FirebaseAnalytics = AnalyticsTracker.analytics
        val params = AnalyticsBundleBuilder()
        params.putString("brand_id", brandId)
        firebaseAnalytics.logEvent("display_brand", params.bundle as Bundle)

    }


    /**
     * True looks up add_to_wishlist and false looks up remove_from_wishlist in the products page
     * words; the word is sent as a success toast, and nothing is shown when callback is null.
     */
    fun updateWishlist(isAddOrRemove : Boolean) {
        val localizedMessageId = if (isAddOrRemove)
            "add_to_wishlist"
        else
            "remove_from_wishlist"
        val localizedMessage = AppUtils.getWord(languageWords.pages.products, localizedMessageId)
        callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast,localizedMessage)
    }


    /**
     * Requests type 4 for the view model's current pagination, with this fragment as the owner
     * that observes the response.
     */
    fun loadBrandProducts() = viewModel.run {
        loadProducts(4, brand?.id.toString(), pagination, lifecycleOwner = this@BrandDetailsFragment)
    }

    override fun getViewModelClass(): Class<BrandDetailsViewModel> = BrandDetailsViewModel::class.java

    /**
     * Builds the arguments this fragment reads; of its two keys, only brand is read here, in
     * onCreate.
     */
    companion object BrandArgsFactory {

        fun create(
            title: String?,
            brand: Brand
        ) = Bundle().apply {
            putString("the_title", title)
            putSerializable("brand", brand)
        }
    }


}
