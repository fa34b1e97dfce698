/*
 * Runs a product details screen and its bottom purchase area. On the first view creation it loads
 * the details from a per-product preferences cache, or parses the `product` argument if the cache
 * is empty. It then stores the details in the view model and mounts two child fragments for
 * product info and comments/offers. While started, it dispatches matching ads and listens for
 * `navigationEvents` broadcasts, which it uses to navigate or to re-request the product. `onStart`
 * registers the receiver and `onStop` unregisters it, so these two calls must stay paired.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.b_2
import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import callbacks.AddToCartObserver
import app.productdetails.callbacks.fetchBookingData
import app.productdetails.callbacks.ProductDetailsResponseHandler
import callbacks.ProductObserver
import app.ui.clicks.DispatchingClickListener
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType
import app.callbacks2.AnalyticsTracker
import databinding.FragmentProductDetailsBinding
import drawables.DrawableUtils
import utils.AppUtils.isTokenMissing
import utils.AppUtils.navigateToPageInfo
import utils.AppUtils.navigateToProductsCategory
import java.io.StringReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners.ClickListener
import app.observers.ObserverCallback
import app.repo.requests.CartRequests
import app.repo.requests.ProductRequest
import app.repo.requests.ProductDetailsListRequest
import app.storage.AdsStorage
import app.storage.CartStorage
import utils.AppUtils.getWord
import androidx.lifecycle.liveData

class ProductDetailsFragment : NewBaseFragment<FragmentProductDetailsBinding, ProductDetailsViewModel>() {
    override fun getViewModelClass(): Class<ProductDetailsViewModel> {
        return ProductDetailsViewModel::class.java
    }

    /**
     * Lazy, so the arguments are read once on first access; it is 0 when there are no arguments or
     * no `product_id` key.
     */
    val productId by lazy {
        arguments?.getLong("product_id", 0L) ?: 0L
    }

    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The branch is chosen by the `actionName` extra, and a missing or unknown name does
            // nothing; for `pageInfo`, a missing `page_id` becomes the string "0".
            when (intent.getStringExtra("actionName")) {
                "pageInfo" -> navigateToPageInfo(
                    this@ProductDetailsFragment, PageInfoFragment.newInstance(
                        "",
                        pageId = intent.getLongExtra("page_id", 0L).toString()
                    )
                )
                "productsCategory" -> {
                    // This branch runs only when the `item_id` extra is present, and it logs the
                    // category view before navigating.
                    intent.getStringExtra("item_id")?.let { categoryId ->
                        AnalyticsTracker.logDisplayCategory(
                            categoryId,
                            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
                        )
                        navigateToProductsCategory(
                            this@ProductDetailsFragment,
                            ProductsCategoryFragment.buildArguments(
                                itemId = categoryId,
                                languageWords = languageWords
                            )
                        )
                    }
                }
                "productDetails" -> {
                    // The product is requested again by the argument id, and it is observed with
                    // `viewLifecycleOwner` so the observer is removed when the view is destroyed.
                    ProductRequest().makeRequest(0, productId)
                        .observe(viewLifecycleOwner, ProductObserver(this@ProductDetailsFragment, 0))
                }
            }
        }
    }

    /**
     * The binding receives this fragment as `richListener` and the current language words before
     * it is returned.
     */
    override fun inflateBinding(): FragmentProductDetailsBinding {
        return FragmentProductDetailsBinding.inflate(layoutInflater).apply {
            richListener = this@ProductDetailsFragment
            languageWords = this@ProductDetailsFragment.languageWords
        }
    }

    override fun onStart() {
        // An ad is dispatched only when its `pages` list contains "all" or "product" and its
        // `closeIn` list does not contain "product"; a null `pages` never matches. For example,
        // pages ["all"] with closeIn ["product"] is skipped.
        AdsStorage.getInstance().getAds(requireContext()).forEach { ad ->
            if ((ad.pages?.contains("all") == true || ad.pages?.contains("product") == true) && !ad.closeIn.contains("product")) {
                ad.currentPage = "product"
                callback?.dispatch(FragmentFunctionType.ShowAd, ad)
            }
        }
        // Registered on every start because `onStop` unregisters it, so navigation broadcasts are
        // only handled while the fragment is started.
        context?.registerReceiver(navigationReceiver, IntentFilter("navigationEvents"))
        super.onStart()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with the fragment itself as lifecycle owner rather than the view, so events
        // keep arriving while the view is recreated.
        viewModel.messages.observe(this, ProductObserver(this, 1))
    }

    override fun onFirstViewCreated() {
        // Setup runs only while the view model holds no details; when a retained view model
        // already has them, the existing details and child fragments are reused.
        if (viewModel.productDetails == null) {
            viewModel.onResponse = ProductDetailsResponseHandler(this)
            val context = requireContext()
            // Cached details are read first; the arguments are the fallback
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // The cache key appends the id, so product 42 reads "product_details_api42"; a missing
            // entry gives an empty string.
            val cachedJson = sharedPreferences.getString("product_details_api$productId", "") ?: ""
            val reader = JsonReader(StringReader(cachedJson)).apply { isLenient = true }
            // Gson's `JsonReader` overload returns null for an empty document, which is how an
            // empty cache falls through to the argument JSON.
            Gson().fromJson<ProductDetails?>(reader, ProductDetails::class.java)?.let {
                viewModel.productDetails = it
            } ?: run {
                viewModel.productDetails = Gson().fromJson(arguments?.getString("product", "")!!, ProductDetails::class.java)
            }

            // Later requests use the id of the loaded details, not the `productId` argument.
            val currentProductId = viewModel.productDetails?.id!!
            val productRequest = ProductRequest()
            // The `liveData` block runs on the main dispatcher only once the observer becomes
            // active.
            liveData(Dispatchers.Main) { ProductDetailsListRequest(productRequest, currentProductId, 1) }
                .observe(this, ObserverCallback(viewModel, 22))
            // A null details object or a missing availability flag counts as unavailable.
            updateAddToCartState(viewModel.productDetails?.isAvailableForProductDetails == true, viewModel.productDetails?.features?.availabilityNotify)
            // The child fragments are kept in the view model, so they survive view recreation.
            // Product info receives the full details as JSON, and comments/offers receives only
            // the id.
            viewModel.productInfoFragment = ProductInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("product_details", this@ProductDetailsFragment.viewModel.productDetails?.let { Gson().toJson(it) })
                }
            }
            viewModel.commentsAndOffersFragment = CommentsAndOffersFragment().apply {
                arguments = Bundle().apply {
                    putLong("product_id", this@ProductDetailsFragment.viewModel.productDetails!!.id!!)
                }
            }

            // The two containers are filled by separate `replace` transactions, so mounting again
            // swaps the fragments instead of stacking them.
            childFragmentManager.beginTransaction().replace(
                R.id.container_product_info,
                viewModel.productInfoFragment
            ).commit()

            childFragmentManager.beginTransaction().replace(
                R.id.container_comments_offers,
                viewModel.commentsAndOffersFragment
            ).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView(
            "ProductDetailsFragment",
            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
        )
    }

    override fun onStop() {
        context?.unregisterReceiver(navigationReceiver)
        callback?.dispatch(FragmentFunctionType.HideAd)
        super.onStop()
    }

    /**
     * `isEnabled` chooses between configuring the buy controls and configuring the notify area.
     * Each call restyles views and reassigns their click handlers.
     */
    fun updateAddToCartState(isEnabled: Boolean, availabilityNotify: ProductDetails.AvailabilityNotify?) {
        if (isEnabled) {
            b2_2.w0(binding.includedBinding.root, true)
            b2_2.w0(binding.containerAddToCart, false)
            binding.titleView.apply {
                // Booking products show the cart page's "book_now" word; every other type,
                // including null, shows "add_to_cart".
                text = when (viewModel.productDetails?.type) {
                    "booking" -> getWord(languageWords.pages.cart, "book_now")
                    else -> getWord(languageWords.pages.cart, "add_to_cart")
                }
                val buttonBgColors = b2_2.y()
                background = DrawableUtils.createRoundedDrawable(
                    cornerRadius = b2_2.j0(this, 8f),
                    backgroundColor = buttonBgColors
                )
                // The main button always takes the normal add path, passing `false` for quick buy.
                b2_2.X0(this) { onAddToCartClicked(false) }
            }
            // The quick-buy control is configured only when the `quickBuy` feature is true, and
            // its click passes `true`.
            if (viewModel.productDetails?.features?.quickBuy == true) {
                binding.textIcon.apply {
                    val strokeColor = b2_2.N()
                    background = DrawableUtils.createRoundedDrawable(
                        strokeWidth = b2_2.i0(this, 1.5f),
                        strokeColor = strokeColor,
                        cornerRadius = b2_2.j0(this, 8f)
                    )
                    b2_2.w0(this, false)
                    b2_2.X0(this) { onAddToCartClicked(true) }
                }
            }
            // The gift control is configured only when `buyAsGift` is true; it shares the stroke
            // styling of the quick-buy control.
            if (viewModel.productDetails?.features?.buyAsGift == true) {
                binding.iconView.apply {
                    b2_2.w0(this, false)
                    setTextColor(b2_2.y())
                    val strokeColor = b2_2.N()
                    background = DrawableUtils.createRoundedDrawable(
                        strokeWidth = b2_2.i0(this, 1.5f),
                        strokeColor = strokeColor,
                        cornerRadius = b2_2.j0(this, 8f)
                    )
                    setOnClickListener(ClickListener(this@ProductDetailsFragment, 20))
                }
            }
        } else {
            // The unavailable branch sets up the notify button instead.
            b2_2.w0(binding.containerAddToCart, true)
            b2_2.w0(binding.includedBinding.root, false)
            binding.includedBinding.notifyMeButton.apply {
                val buttonBgColors = b2_2.y()
                background = b_2.d(0, 0, -1, b2_2.j0(this, 18f)).apply {
                    // A color value of 0 leaves the drawable's own color unchanged.
                    if (buttonBgColors != 0) {
                        setColor(ColorStateList.valueOf(buttonBgColors))
                    }
                }
                b2_2.w0(this, availabilityNotify == null)
                setOnClickListener(DispatchingClickListener(this@ProductDetailsFragment, 19))
            }
        }
    }

    fun onAddToCartClicked(isFromQuickBuy: Boolean) {

        // Booking products never reach the cart: with a token they fetch booking data in the view
        // model scope, and without one they open the auth activity.
        if (viewModel.productDetails?.type == "booking") {
            if (!isTokenMissing()) {
                val model = viewModel
                model.viewModelScope.launch { fetchBookingData(model, productId) }
            } else callback?.dispatch(FragmentFunctionType.OpenAuthActivity, null)
        } else if (viewModel.productDetails?.options.isNullOrEmpty().not()) {
            // Products with options go through the options sheet, which receives the product model
            // as JSON. For quick buy, the loader is hidden and the sheet is told to refresh the
            // cart afterwards.
            viewModel.productDetails!!.convertProductDetailsToProductModel()
                .let { productData ->
                    ProductOptionBottomSheetFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("is_from_product_details", true)
                            putString("product_model", Gson().toJson(productData))
                        }
                        if (isFromQuickBuy) {
                            this@ProductDetailsFragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
                            quickBuyAction = { refreshCart() }
                        }
                    }
                }
                .show(requireActivity().supportFragmentManager, ProductOptionBottomSheetFragment::class.java.name)
        } else {
            // A product that is neither booking nor has options is logged and added directly. The
            // request uses the stored cart id, or 0L when no cart is stored. Nothing is sent when
            // the fragment has no context.
            val productDetails1 = viewModel.productDetails!!
            AnalyticsTracker.logAddToCart(productDetails1)
            context?.let { context ->
                val cart = CartStorage.getInstance().getCart(context)
                CartRequests().makeRequest(
                    3,
                    if (cart != null) cart.cartId else 0L,
                    viewModel.productDetails?.id ?: 0L,
                    1
                ).observe(this, AddToCartObserver(context, this, isFromQuickBuy))
            }
        }
    }

    /**
     * Re-reads the stored cart and requests it with the same 0L fallback; this is a no-op when the
     * fragment is detached.
     */
    fun refreshCart() {
        context?.let {
            val cart = CartStorage.getInstance().getCart(it)
            CartRequests().makeRequest(1, if (cart != null) cart.cartId else 0L)
                .observe(this, ProductObserver(this, 2))
        }
    }

    /**
     * The gift sheet receives the whole product as JSON and is shown on the child fragment
     * manager, so it is tied to this fragment.
     */
    fun showSendAsGiftSheet(productDetails1: ProductDetails) {
        SendAsGiftBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("product", Gson().toJson(productDetails1))
            }
        }.show(childFragmentManager, "SendAsGiftBottomSheetFragment")
    }

    companion object {
        /**
         * `product_id` feeds `productId`, and `product` is the fallback parsed in
         * `onFirstViewCreated`; `the_title` is not read here.
         */
        fun createArguments(productName: String?, productId: Long, convertToJSONString: String): Bundle {
            return Bundle().apply {
                putLong("product_id", productId)
                putString("the_title", productName)
                putString("product", convertToJSONString)
            }
        }
    }
}
