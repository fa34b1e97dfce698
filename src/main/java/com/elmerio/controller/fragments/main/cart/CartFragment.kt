package com.elmerio.controller.fragments.main.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.bases.BaseFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.CartModel
import com.elmerio.model.PaymentMethodModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils2.AppUtils
import com.elmerio.utils2.ElmerioAlertDialogListener
import com.elmerio.utils2.createGradientDrawable
import com.elmerio.utils2.createRoundedDrawable
import com.elmerio.utils2.dpToPx
import com.elmerio.utils2.dpToPxInt
import com.elmerio.utils2.formatPrice
import com.elmerio.utils2.fromHtml
import com.elmerio.utils2.getColor
import com.elmerio.utils2.getStringValue
import com.elmerio.utils2.primaryColor
import com.elmerio.utils2.setTextStyle
import com.elmerio.utils2.setVisible
import com.elmerio.utils2.themeColor
import com.mhatat.app.R
import app.adapters.PaymentMethodAdapter
import app.cart.callbacks.CartItemRemoveHandler
import app.cart.callbacks.CartItemUpdateHandler
import app.cart.callbacks.CartProductDetailsHandler
import app.cart.callbacks.CartProductOptionsHandler
import app.cart.callbacks.CartRefreshHandler
import app.cart.callbacks.CartResponseHandler
import app.callbacks2.AnalyticsTracker
import app.databinding.FragmentCartBinding
import app.repo.requests.CartRequests
import app.repo.requests.ProductRequest
import app.storage.AdsStorage
import app.storage.CartStorage
import app.ui.style.IndicatorItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : BaseFragment<FragmentCartBinding, CardViewModel>() {
    @Inject
    lateinit var appSetting: AppSetting

    override fun getViewModelClass(): Class<CardViewModel> = CardViewModel::class.java

    override fun createBinding(): FragmentCartBinding {
        return FragmentCartBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CartFragment
            languageWords = this@CartFragment.languageWords
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the ShowAd dispatches in onStart.
        callback?.dispatch(FragmentFunctionType.HideAd)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("CartFragment", "السلة")
    }

    override fun onStart() {
        // An ad is shown when its pages list "all" or "cart", unless it was closed on the cart
        // page. currentPage is set before dispatch so the ad is tagged with this page.
        AdsStorage.instance.getAds(requireContext()).forEach {
            if((it.pages?.contains("all") == true ||  it.pages?.contains("cart") == true) && !it.closeIn.contains("cart")){
                it.currentPage = "cart"
                callback?.dispatch(FragmentFunctionType.ShowAd, it)
            }
        }
        // Registered in onStart and unregistered in onStop, so broadcasts are handled only while
        // the fragment is started. RECEIVER_NOT_EXPORTED keeps the "navigationEvents" action
        // limited to this app.
        context?.let {
            ContextCompat.registerReceiver(
                it,
                cartReceiver,
                IntentFilter("navigationEvents"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        callback?.dispatch(FragmentFunctionType.SetUpActionBar, false)
        // The default theme takes the Cart tab label from the language tabs, or from the tab bar
        // when those are null or empty. If there is no Cart tab, the title is null. Other themes
        // use the "summary" word.
        val titleText = if (AppSettingsHolder.singletonAppData.themeType == AppData.ThemeType.default_)
            (languageWords.mobileApp.tabs?.takeIf { it.isNotEmpty() }
                ?: AppSettingsHolder.singletonAppData.tabBar?.tabs)
                    ?.find { it.type == ScreenType.Cart }
                    ?.text
        else
            languageWords.pages.cart.getStringValue("summary")
        callback?.dispatch(FragmentFunctionType.SetTitle, titleText)
        super.onStart()
    }

    override fun onStop() {
        context?.unregisterReceiver(cartReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only while the cart list has no layout manager, so a binding that already
        // went through it does not get its handlers, decorations and listeners added twice.
        if (binding.cartRecyclerView.layoutManager == null) {
            viewModel.onResult = CartResponseHandler(this)
            viewModel.onCartUpdate = CartItemUpdateHandler(this)
            viewModel.onRemoveItem = CartItemRemoveHandler(this)
            viewModel.onRefresh = CartRefreshHandler(this)
            viewModel.onProductClick = CartProductDetailsHandler(this)
            viewModel.onCartProductClick = CartProductOptionsHandler(this)

            with(binding.viewDeliveryProgress.root) {
                val drawable = createGradientDrawable(0, 0, -1, dpToPx(8f))
                drawable.setColor(ColorStateList.valueOf(Color.WHITE))
                background = drawable
            }
            binding.viewDeliveryProgress.tvForFreeShipping.setTextStyle(0)
            binding.viewDeliveryProgress.progressBar.setProgressColor(primaryColor())
            // Binds the cart cached in the view model first, so the last known cart shows while
            // the fetch below is in flight.
            bindCart(viewModel.cart)

            binding.cartRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(IndicatorItemDecoration(dpToPxInt(8f).let {
                    intArrayOf(
                        it,
                        it,
                        it,
                        it
                    )
                }))
                adapter = viewModel.cartAdapter
            }
            binding.paymentMethodsRecyclerView.apply {
                layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.CENTER
                }
                // Payment methods are stored as JSON strings joined by a separator
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val gson = Gson()
                val paymentMethods = ArrayList<PaymentMethodModel>()
                // The stored preference holds JSON objects joined by this separator; each piece
                // must parse as a full PaymentMethodModel. An empty or missing preference yields
                // no pieces and so an empty list.
                for (json in ArrayList(listOf(*TextUtils.split(sharedPreferences.getString("payment_methods", ""), "\u201a\u2017\u201a")))) {
                    paymentMethods.add(gson.fromJson(json, PaymentMethodModel::class.java))
                }
                    PaymentMethodAdapter(
                        paymentMethods
                    ).apply {
                        setHasStableIds(true)
                    }.also {
                        adapter = it
                    }


                addItemDecoration(IndicatorItemDecoration(dpToPxInt(8f).let {
                    intArrayOf(
                        it,
                        it,
                        it,
                        it
                    )
                }))
            }


            binding.swipeRefresh.setOnRefreshListener {
                loadCart(
                    4
                )
            }
            binding.cartTotal.run {
                updateCouponViews(false)
                btnRemoveCoupon.setOnClickListener {
                    loadCart(3, coupon = "remove")
                }
                btnAddCoupon.setOnClickListener {
                    AppUtils.showAlert(
                        this@CartFragment,
                        getString(R.string.add_coupon_head_msg),
                        listOf("Done"),
                        labels = listOf(getString(R.string.coupon)),
                        listener = ElmerioAlertDialogListener(onSave = {
                            loadCart(3, coupon = it)
                        })
                    )
                }

                btnCompleteOrder.run {
                    title = languageWords.pages.cart["complete_order"] as String?
                    iconVisibility = true
                    val color = themeColor()
                    val drawable = createGradientDrawable(0, 0, -1, dpToPx(8f))
                    // A theme color of 0 leaves the drawable's own color.
                    if (color != 0)
                        drawable.setColor(ColorStateList.valueOf(color))
                    background = drawable
                    setOnClickListener {
                            // When loginAsGuest is 1, the button opens the login screen instead of
                            // completing the order.
                            if (languageWords.config.loginAsGuest != 1) {
                                loadCart(2)
                            } else {
                                (callback)?.dispatch(
                                    FragmentFunctionType.NavigateDirection,
                                    CartFragmentDirections.loginActivity()
                                )
                            }
                    }
                }
            }
        }
            // This call sits outside the setup guard, so the cart is fetched again on every view
            // creation.
            loadCart(
                4
            )

    }
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            // Every loadCart result reaches the screen through this observer.
            cartLiveData.observe(this@CartFragment) { updateCart(it) }
            loyaltyProgramLiveData.observe(this@CartFragment) { showMessage(it) }
        }
    }

    /**
     * Type codes as used here: 1 after a cart-assign broadcast, 2 to complete an order, 3 to add a
     * coupon or remove it with "remove", 4 to load or refresh, 9 to exchange loyalty points. The
     * result is written to cartLiveData, which observeViewModel routes to updateCart.
     */
    fun loadCart(
        type: Int,
        productId: Long = 0L,
        note: String = "",
        quantity: Int = 1,
        selectedOptions: ArrayList<Any> = ArrayList(),
        coupon: String = ""
    ) {
        val cartViewModel = viewModel
        // Falls back to cart id 0 when no cart is stored.
        val cartId = CartStorage.instance.getCart(requireContext())?.cartId ?: 0L
        CartRequests().updateCart(
            type,
            cartId,
            quantity = quantity,
            productId = productId,
            note = note,
            imageName = "",
            image = null,
            selectedOptions = selectedOptions,
            showLoading = true,
            coupon = coupon
        ).observe(this) { cartViewModel.cartLiveData.value = it }
    }

    private fun updateCouponViews(hasCoupon: Boolean) {
        binding.cartTotal.run {
            btnAddCoupon.setVisible(hasCoupon || appSetting.applyCouponOnCart == false)
            tvGetCoupon.setVisible(!hasCoupon)
            btnRemoveCoupon.setVisible(!hasCoupon)
            tvTotal.setTextColor(if (hasCoupon) tvTotal.getColor(R.color.green) else tvTotal.getColor(R.color.default_text_color))
        }
    }
    private fun updateCart(response: ResponseModel<UpdateCartModel>?) {
        val items = response?.data?.items

        // The adapter callbacks are reassigned on every update. onCartProductClick is set only in
        // bindCart.
        viewModel.cartAdapter.onCartUpdate = viewModel.onCartUpdate
        viewModel.cartAdapter.onRemoveItem = viewModel.onRemoveItem
        viewModel.cartAdapter.onRefresh = viewModel.onRefresh
        viewModel.cartAdapter.onProductClick = viewModel.onProductClick

        viewModel.cartProducts.run {
            clear()
            addAll(items ?: ArrayList())
        }
        binding.cartEmptyState.setVisible(!(items ?: ArrayList()).isEmpty())
        // The count is stored before the badge update is dispatched, so a badge that reads storage
        // sees the new value.
        CartStorage.instance.setCartCount(requireContext(), viewModel.cartProducts.size)
        callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter)
        viewModel.cartAdapter.notifyDataSetChanged()
        binding.cartTotal.run {
            tvTotal.text = response?.data?.cartTotal?.formatWithCheck()
        }
        val freeShipping = response?.data?.freeShipping
        updateDeliveryProgress(freeShipping, response!!.data!!.cartTotal!!)
    }

    private fun showMessage(response: JsonObject?) {
        response?.get("message")?.asString?.let {
            callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, it)
        }
    }

    /**
     * Keeps viewModel.cart in step with what is shown. The view-cart event is logged only when a
     * total exists.
     */
    private fun bindCart(cart: CartModel?) {
        viewModel.cart = cart
        val items = cart?.items

        viewModel.cartAdapter.onCartUpdate = viewModel.onCartUpdate
        viewModel.cartAdapter.onRemoveItem = viewModel.onRemoveItem
        viewModel.cartAdapter.onRefresh = viewModel.onRefresh
        viewModel.cartAdapter.onProductClick = viewModel.onProductClick
        viewModel.cartAdapter.onCartProductClick = viewModel.onCartProductClick

        viewModel.cartProducts.run {
            clear()
            addAll(items ?: ArrayList())
        }
        binding.cartEmptyState.setVisible(!(items ?: ArrayList()).isEmpty())
        CartStorage.instance.setCartCount(requireContext(),viewModel.cartProducts.size)
        callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter, null)
        viewModel.cartAdapter.notifyDataSetChanged()
        binding.cartTotal.run {
            tvTotal.text = cart?.cartTotal?.formatWithCheck()
        }
        cart?.cartTotal?.let {
            AnalyticsTracker.logViewCart(it,
                viewModel.cartProducts)

        }
        cart?.run {
            updateDeliveryProgress(freeShipping, cartTotal!!)
        }


        cart?.loyaltyProgram?.let { loyaltyProgram ->
            binding.viewLoyaltyPoint.root.run {
                // Points above zero with no prize configure the points summary and an exchange
                // button that sends type 9. A null points value counts as 0.
                if ((loyaltyProgram.points ?: 0L) > 0L && loyaltyProgram.prize == null) {
                    setVisible(false)
                    val color = getColor(R.color.white)
                    background = createRoundedDrawable(
                        radius = dpToPx(8f),
                        color = color
                    )

                    binding.viewLoyaltyPoint.run {
                        background.background = createRoundedDrawable(
                            radius = background.dpToPx(180f),
                            color = primaryColor()
                        )

                        // ":balance" is replaced by the raw points, so 150 points gives
                        // "...150...".
                        tvPoints.text = (languageWords.pages.loyaltyProgram["cart_total_point_summary"] as String).replace(":balance", "${loyaltyProgram.points}")
                        btnExchange.text =
                            (languageWords.pages.loyaltyProgram["cart_point_exchange_now"] as CharSequence?)
                        btnExchange.setOnClickListener {
                           loadCart(9)
                        }
                    }
                } else {
                    setVisible(true)
                }
            }
        }
        if (cart?.coupon != null) {
            cart.coupon?.let{ coupon->
                (viewModel as CardViewModel).coupon = coupon
                updateCouponViews(hasCoupon = true)
                val value =
                    if (coupon.type == CartModel.CouponType.percentage)
                        "%${coupon.value}"
                    else
                        "${
                            java.lang.String.format(
                                Locale.ENGLISH,
                                "%.2f",
                                coupon.value
                            ).toDouble()
                        } ${cart.cartTotal?.currency ?: ""}"


                binding.cartTotal.tvGetCoupon.text =
                    languageWords.mobileApp.strings.getStringValue("congratulations_coupon") + " " + value
                binding.cartTotal.btnRemoveCoupon.title =
                    languageWords.pages.cart["delete_coupon"] as String?
            }
        } else {
            // With no coupon but a loyalty prize, the coupon line shows the prize name, and the
            // remove button shows its points followed by the "point" word.
            if (cart?.loyaltyProgram?.prize != null) {
                binding.cartTotal.tvGetCoupon.text = cart.loyaltyProgram?.prize!!.name
                binding.cartTotal.btnRemoveCoupon.title =
                    (cart.loyaltyProgram?.prize!!.points).toString() + " " + (languageWords.pages.loyaltyProgram["point"] as String?)
                updateCouponViews(true)

            } else {
                updateCouponViews(false)
            }
        }


    }

    /**
     * With a stored total of 150 and 50 remaining, the threshold is 200 and progress is 150 / 200
     * * 100 = 75. A null freeShipping or a null hasFreeShipping takes the last branch.
     */
    private fun updateDeliveryProgress(freeShipping: CartModel.FreeShipping?, cartTotal: Price) {
        if (freeShipping?.hasFreeShipping == false) {
            binding.viewDeliveryProgress.root.setVisible(false)

            val total = cartTotal.amount!!
            val remainingToFreeShipping = freeShipping.remainingToFreeShipping!!
            val amountFreeShipping = remainingToFreeShipping.amount!! + total

            binding.viewDeliveryProgress.progressBar.setProgress(
                ((total / amountFreeShipping) * 100).toFloat()
            )
            // ":amount" is replaced by the formatted remaining amount before the text is parsed as
            // HTML.
            freeShipping.remainingToFreeShipping!!.formatWithCheck()?.let {
                val str = languageWords.pages.cart.getStringValue("free_shipping_alert")
                binding.viewDeliveryProgress.tvForFreeShipping.text =
                    str.replace(":amount", it).fromHtml()
            }
            // This shows the full threshold, cart total plus remaining (200 in the example above),
            // not the remaining amount.
            binding.viewDeliveryProgress.tvRemaining.text = formatPrice(
                amountFreeShipping,
                freeShipping.remainingToFreeShipping!!.currency!!
            )
        } else if (freeShipping?.hasFreeShipping == true) {
            binding.viewDeliveryProgress.root.setVisible(false)

            // The remaining-amount text is filled only when the server still sends a remaining
            // value. Progress is then pinned at 100.
            freeShipping.remainingToFreeShipping?.let {
                binding.viewDeliveryProgress.tvRemaining.setVisible(false)
                binding.viewDeliveryProgress.tvRemaining.text = formatPrice(
                    (cartTotal.amount!! + it.amount!!),
                    it.currency!!
                )
            } ?: apply {
                binding.viewDeliveryProgress.tvRemaining.setVisible(true)
            }

            binding.viewDeliveryProgress.tvForFreeShipping.text =
                languageWords.pages.cart.getStringValue("has_free_shipping")
            binding.viewDeliveryProgress.progressBar.setProgress(100f)
        } else {
            binding.viewDeliveryProgress.root.setVisible(true)
        }
    }

    private val cartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without an actionName, or with an unknown one, are ignored.
            when (intent.getStringExtra("actionName") ?: return) {
                "productsCategory" -> {
                    intent.getStringExtra("item_id").let{
                        // A category broadcast without item_id is ignored.
                        it ?: return
                        AnalyticsTracker.logDisplayCategory(
                            it,
                            "السلة"
                        )
                        AppUtils.navigateToProductsCategory(
                            this@CartFragment,
                            ProductsCategoryFragment.bundleFactory.buildArguments(
                                categoryId = it,
                                languageWords = languageWords
                            )
                        )
                    }
                }

                "productDetails" -> {
                    val cartViewModel = viewModel
                    // A missing product_id defaults to 0. The result goes to onResult and is
                    // observed on the view lifecycle, so it stops with the view.
                    val productId = intent.getLongExtra("product_id", 0L)
                    ProductRequest().getProductDetails(0, productId)
                        .observe(this@CartFragment.viewLifecycleOwner) { cartViewModel.onResult(it) }
                }
                "pageInfo" ->  AppUtils.navigateToPageInfo(this@CartFragment,
                    PageInfoFragment.bundleFactory.buildPaymentArguments("", intent.getLongExtra("page_id",0).toString()))
                "cartAssignSuccess" ->  loadCart(1)
            }
        }
    }
}
