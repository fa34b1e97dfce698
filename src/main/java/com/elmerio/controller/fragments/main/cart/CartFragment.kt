/*
 * Drives the cart screen: it shows the cart's items, total, coupon or loyalty prize, free-shipping
 * progress and stored payment methods, and sends cart changes to the server. Cart data reaches the
 * views by two paths. The view model's cart LiveData feeds bindCart. Replies to loadCart and to
 * broadcast-triggered product requests go to whatever handler the view model holds in onResult,
 * which onViewCreated sets before its first bindCart call. A broadcast receiver lives from onStart
 * to onStop, and ads dispatched in onStart are hidden again in onDestroyView.
 */
package com.elmerio.controller.fragments.main.cart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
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
import com.elmerio.model.SelectedOption
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.callbacks2.CallbackDispatcher
import app.ui.clicks.DispatchingClickListener
import callbacks.CallbackAdapter
import app.cart.callbacks.FetchLoyaltyProgramJob
import app.cart.callbacks.RemoveExchangePointsJob
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import utils.AppUtils
import android.support.v4.media.b_2
import drawables.DrawableUtils.createRoundedDrawable
import androidx.compose.ui.platform.j0 as dpToPx
import androidx.compose.ui.platform.i0 as dpToPxInt
import utils.AppUtils.formatPrice
import androidx.core.text.parseAsHtml as fromHtml
import androidx.compose.ui.platform.C as getColor
import utils.getWord as getStringValue
import androidx.compose.ui.platform.N as primaryColor
import androidx.compose.ui.platform.V0 as setTextStyle
import androidx.compose.ui.platform.w0 as setVisible
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R
import app.adapters.PaymentMethodAdapter
import app.cart.callbacks.CartItemRemoveHandler
import app.cart.callbacks.CartItemUpdateHandler
import app.cart.callbacks.CartProductDetailsHandler
import app.cart.callbacks.CartProductOptionsHandler
import app.cart.callbacks.CartRefreshHandler
import app.cart.callbacks.CartResponseHandler
import app.callbacks2.AnalyticsTracker
import app.databinding.CartBindingBase
import app.repo.requests.CartRequests
import app.repo.requests.ProductRequest
import app.storage.AdsStorage
import app.storage.CartStorage
import decorations.IndicatorItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<CartBindingBase, CardViewModel>() {
    /**
     * Read only by updateCouponViews, where applyCouponOnCart equal to false keeps the coupon hint
     * shown whatever the coupon state.
     */
    @Inject
    lateinit var appSetting: AppSetting

    override fun getViewModelClass(): Class<CardViewModel> = CardViewModel::class.java

    /**
     * Making the fragment the lifecycle owner lets LiveData used in binding expressions update the
     * layout, and languageWords supplies the layout's texts.
     */
    override fun inflateBinding(): CartBindingBase {
        return CartBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = this@CartFragment
            languageWords = this@CartFragment.languageWords
            // The cart total's words are bound now: onViewCreated reads them before the first frame.
            executePendingBindings()
        }
    }
    /**
     * Undoes the ShowAd dispatches made in onStart once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callback?.dispatch(FragmentFunctionType.HideAd)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("CartFragment", "السلة")
    }

    override fun onStart() {
        // An ad qualifies when its pages list contains "all" or "cart" and its closeIn does not
        // contain "cart". For example, pages ["all"] with closeIn ["cart"] is skipped. Each
        // qualifying ad is tagged with currentPage "cart" before it is dispatched.
        AdsStorage.instance.getAds(requireContext()).forEach {
            if((it.pages?.contains("all") == true ||  it.pages?.contains("cart") == true) && !it.closeIn.contains("cart")){
                it.currentPage = "cart"
                callback?.dispatch(FragmentFunctionType.ShowAd, it)
            }
        }
        context?.let {
            // The overload that takes RECEIVER_NOT_EXPORTED exists only from API 33, so older
            // versions use the plain registration.
            if (Build.VERSION.SDK_INT >= 33) it.registerReceiver(cartReceiver, IntentFilter("navigationEvents"), Context.RECEIVER_NOT_EXPORTED)
            else it.registerReceiver(cartReceiver, IntentFilter("navigationEvents"))
        }
        callback?.dispatch(FragmentFunctionType.SetUpActionBar, false)
        // With the default theme, the title is the text of the Cart tab, taken from the language
        // tabs when that list is non-empty and otherwise from the app data tab bar. Other themes
        // use the cart page's "summary" word.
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
        // Pairs with the registration in onStart. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so both calls must stay in these matching lifecycle
        // methods.
        context?.unregisterReceiver(cartReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set only inside this block, so it acts as a run-once guard per
        // binding. Handlers, decorations and listeners are not added twice, while the loadCart
        // call after the block still runs every time.
        if (binding.cartRecyclerView.layoutManager == null) {
            // These handlers must be in place before the bindCart call below, because bindCart
            // copies them into the cart adapter.
            viewModel.onResult = CartResponseHandler(this)
            viewModel.onCartUpdate = CartItemUpdateHandler(this)
            viewModel.onRemoveItem = CartItemRemoveHandler(this)
            viewModel.onRefresh = CartRefreshHandler(this)
            viewModel.onProductClick = CartProductDetailsHandler(this)
            viewModel.onCartProductClick = CartProductOptionsHandler(this)

            with(binding.viewDeliveryProgress.root) {
                // Gives the free-shipping card a rounded background with an 8dp radius and a white
                // tint.
                val drawable = b_2.d(0, 0, -1, dpToPx(8f))
                drawable.setColor(ColorStateList.valueOf(Color.WHITE))
                background = drawable
            }
            binding.viewDeliveryProgress.tvForFreeShipping.setTextStyle(0)
            binding.viewDeliveryProgress.progressBar.setProgressColor(primaryColor())
            // Shows whatever cart the view model already holds until the server reply arrives. A
            // null cart simply empties the list.
            bindCart(viewModel.cart)

            binding.cartRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The same 8dp size is passed for all four entries of the decoration.
                addItemDecoration(IndicatorItemDecoration(dpToPxInt(8f).let {
                    intArrayOf(
                        it,
                        it,
                        it,
                        it
                    )
                }))
                // The adapter and its backing list cartProducts belong to the view model. bindCart
                // and updateCart refill that list and notify the adapter.
                adapter = viewModel.cartAdapter
            }
            binding.paymentMethodsRecyclerView.apply {
                // The row direction with wrapping and centring lets payment method items flow onto
                // further lines when they do not fit.
                layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.CENTER
                }
                // Payment methods are stored as JSON strings joined by a separator
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val gson = Gson()
                val paymentMethods = ArrayList<PaymentMethodModel>()
                // Each stored segment is parsed with Gson into one PaymentMethodModel, and the
                // stored order is kept.
                for (json in ArrayList(listOf(*TextUtils.split(sharedPreferences.getString("payment_methods", ""), "\u201a\u2017\u201a")))) {
                    paymentMethods.add(gson.fromJson(json, PaymentMethodModel::class.java))
                }
                    PaymentMethodAdapter(
                        paymentMethods
                    ).apply {
                        // Stable ids let the RecyclerView match items across data changes by id
                        // rather than by position.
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


            binding.swipeRefreshLayout.setOnRefreshListener(CallbackAdapter(this@CartFragment, 1))
            binding.cartTotal.run {
                // Starts the coupon rows in the no-coupon state; bindCart switches them once a
                // cart with a coupon or prize arrives.
                updateCouponViews(false)
                deleteCouponView.setOnClickListener {
                    // A loyalty prize shown in the coupon line is taken off the cart by its own call.
                    val prize = viewModel.cart?.loyaltyProgram?.prize
                    // The prize path needs no coupon and a prize id. In any other case, including
                    // when a coupon exists, the click calls loadCart with coupon "remove".
                    if (viewModel.cart?.coupon == null && prize?.id != null) {
                        val cartId = CartStorage.instance.getCart(requireContext())?.cartId ?: 0L
                        // Runs in viewModelScope, so the job is cancelled only when the view model
                        // is cleared, not when the view is destroyed.
                        viewModel.viewModelScope.launch { RemoveExchangePointsJob(viewModel, cartId, prize.id)() }
                    } else loadCart(12, coupon = "remove")
                }
                couponHintView.setOnClickListener(DispatchingClickListener(this@CartFragment, 10))

                btnCompleteOrder.run {
                    title = languageWords.pages.cart["complete_order"] as String?
                    setIconVisible(true)
                    // The tint is applied only when this color is non-zero; zero leaves the
                    // drawable's own color.
                    val color = b2_2.y()
                    val drawable = b_2.d(0, 0, -1, dpToPx(8f))
                    if (color != 0)
                        drawable.setColor(ColorStateList.valueOf(color))
                    background = drawable
                    setOnClickListener {
                            // Any loginAsGuest value other than 1 submits through loadCart.
                            // Exactly 1 navigates to the login activity instead.
                            if (languageWords.config.loginAsGuest != 1) {
                                loadCart(1)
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
            // Sits outside the run-once guard, so every view creation requests a fresh cart.
            loadCart(
                4
            )

    }
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            // Every cart emission rebinds the whole screen through bindCart.
            cartLiveData.observe(this@CartFragment) { bindCart(it) }
            // Loyalty program results are handed to a dispatcher bound to this fragment rather
            // than handled inline.
            loyaltyProgramLiveData.observe(this@CartFragment, CallbackDispatcher(this@CartFragment, 5))
        }
    }

    /**
     * Sends one cart request and routes its reply to viewModel.onResult. type selects the request
     * kind, and the other parameters carry item, quantity, options, note and coupon data for the
     * kinds that use them.
     */
    fun loadCart(
        type: Int,
        productId: Long = 0L,
        note: String = "",
        quantity: Int = 1,
        selectedOptions: ArrayList<SelectedOption> = ArrayList(),
        coupon: String = ""
    ) {
        val cartViewModel = viewModel
        // Uses the locally stored cart id, or 0L when no cart is stored yet.
        val cartId = CartStorage.instance.getCart(requireContext())?.cartId ?: 0L
        // Observed with the fragment as lifecycle owner. If onResult is null, the reply is
        // dropped.
        CartRequests().makeRequest(
            type,
            cartId,
            quantity = quantity,
            itemId = productId,
            note = note,
            imageName = "",
            imageFile = null,
            selectedOptions = selectedOptions,
            coupon = coupon
        ).observe(this) { cartViewModel.onResult?.invoke(it) }
    }

    /**
     * Switches the total area between coupon and no-coupon states: with a coupon, the total text
     * turns green and the coupon text and delete views receive false; without one they receive
     * true.
     */
    private fun updateCouponViews(hasCoupon: Boolean) {
        binding.cartTotal.run {
            // Only an explicit false counts here; a null applyCouponOnCart behaves like true.
            couponHintView.setVisible(hasCoupon || appSetting.applyCouponOnCart == false)
            tvGetCoupon.setVisible(!hasCoupon)
            deleteCouponView.setVisible(!hasCoupon)
            tvTotal.setTextColor(if (hasCoupon) tvTotal.getColor(R.color.green) else tvTotal.getColor(R.color.default_text_color))
        }
    }
    /**
     * Lighter rebind for item updates. It refreshes the list, count, badge, total and delivery
     * progress, but not the coupon, loyalty, analytics or adapter onCartUpdate that bindCart
     * handles.
     */
    fun updateCart(response: ResponseModel<UpdateCartModel>?) {
        val items = response?.data?.items

        viewModel.cartAdapter.onUpdateItem = viewModel.onCartUpdate
        viewModel.cartAdapter.onDeleteItem = viewModel.onRemoveItem
        viewModel.cartAdapter.onUploadImageClick = viewModel.onRefresh
        viewModel.cartAdapter.onProductClick = viewModel.onProductClick

        viewModel.cartProducts.run {
            clear()
            // Clear followed by addAll replaces the list in place, and a null item list leaves it
            // empty.
            addAll(items ?: ArrayList())
        }
        binding.emptyStateView.setVisible(!(items ?: ArrayList()).isEmpty())
        // The count is stored before UpdateBadgeCounter is dispatched, so the count saved for this
        // cart is already current when the dispatch is sent.
        CartStorage.instance.setCartCount(requireContext(), viewModel.cartProducts.size)
        callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter)
        viewModel.cartAdapter.notifyDataSetChanged()
        binding.cartTotal.run {
            tvTotal.text = response?.data?.cartTotal?.formatWithCheck()
        }
        val freeShipping = response?.data?.freeShipping
        // Delivery progress is recomputed only when the reply carries a cart total.
        response?.data?.cartTotal?.let { updateDeliveryProgress(freeShipping, it) }
    }

    /**
     * Shows the reply's "message" field as a success toast; a reply without that field shows
     * nothing.
     */
    fun showMessage(response: JsonObject?) {
        response?.get("message")?.asString?.let {
            callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, it)
        }
    }

    /**
     * Full rebind. It stores the cart in the view model, wires every adapter callback, refills the
     * list, updates count, badge, total and analytics, then sets up delivery progress, the loyalty
     * panel and the coupon or prize rows.
     */
    fun bindCart(cart: CartModel?) {
        viewModel.cart = cart
        val items = cart?.items

        viewModel.cartAdapter.onUpdateItem = viewModel.onCartUpdate
        viewModel.cartAdapter.onDeleteItem = viewModel.onRemoveItem
        viewModel.cartAdapter.onUploadImageClick = viewModel.onRefresh
        viewModel.cartAdapter.onProductClick = viewModel.onProductClick
        // Only this method wires onCartUpdate; updateCart leaves whatever value it already has.
        viewModel.cartAdapter.onCartUpdate = viewModel.onCartProductClick

        viewModel.cartProducts.run {
            clear()
            addAll(items ?: ArrayList())
        }
        binding.emptyStateView.setVisible(!(items ?: ArrayList()).isEmpty())
        CartStorage.instance.setCartCount(requireContext(),viewModel.cartProducts.size)
        callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter, null)
        viewModel.cartAdapter.notifyDataSetChanged()
        binding.cartTotal.run {
            tvTotal.text = cart?.cartTotal?.formatWithCheck()
        }
        // A view-cart analytics event is logged only when the cart has a total.
        cart?.cartTotal?.let {
            AnalyticsTracker.logViewCart(it,
                viewModel.cartProducts)

        }
        cart?.run {
            cartTotal?.let { updateDeliveryProgress(freeShipping, it) }
        }


        cart?.loyaltyProgram?.let { loyaltyProgram ->
            binding.viewLoyaltyPoint.root.run {
                // The points panel path is taken only with a positive balance and no prize chosen
                // yet; null points count as 0. Any other case calls setVisible(true) on the panel.
                if ((loyaltyProgram.points ?: 0L) > 0L && loyaltyProgram.prize == null) {
                    setVisible(false)
                    val color = getColor(R.color.white)
                    background = createRoundedDrawable(
                        cornerRadius = dpToPx(8f),
                        backgroundColor = color
                    )

                    binding.viewLoyaltyPoint.run {
                        background.background = createRoundedDrawable(
                            cornerRadius = background.dpToPx(180f),
                            backgroundColor = primaryColor()
                        )

                        // The ":balance" placeholder is replaced with the raw point count, so a
                        // balance of 120 puts "120" where ":balance" stood.
                        tvPoints.text = (languageWords.pages.loyaltyProgram["cart_total_point_summary"] as String).replace(":balance", "${loyaltyProgram.points}")
                        btnExchange.text =
                            (languageWords.pages.loyaltyProgram["cart_point_exchange_now"] as CharSequence?)
                        btnExchange.setOnClickListener {
                           // Exchanging starts FetchLoyaltyProgramJob in viewModelScope. Its
                           // result comes back through the loyalty LiveData observed in
                           // observeViewModel.
                           viewModel.viewModelScope.launch { FetchLoyaltyProgramJob(viewModel)() }
                        }
                    }
                } else {
                    setVisible(true)
                }
            }
        }
        // A coupon takes priority over a loyalty prize for the coupon rows, and it is kept in
        // viewModel.coupon.
        if (cart?.coupon != null) {
            cart.coupon?.let{ coupon->
                viewModel.coupon = coupon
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
                binding.cartTotal.deleteCouponView.title =
                    languageWords.pages.cart["delete_coupon"] as String?
            }
        } else {
            // Without a coupon, a chosen loyalty prize reuses the coupon rows: its name in the
            // coupon text and its point cost in the delete view.
            if (cart?.loyaltyProgram?.prize != null) {
                binding.cartTotal.tvGetCoupon.text = cart.loyaltyProgram?.prize!!.name
                // A prize costing 500 points shows "500" followed by a space and the loyalty
                // "point" word.
                binding.cartTotal.deleteCouponView.title =
                    (cart.loyaltyProgram?.prize!!.points).toString() + " " + (languageWords.pages.loyaltyProgram["point"] as String?)
                updateCouponViews(true)

            } else {
                updateCouponViews(false)
            }
        }


    }

    /**
     * Sets the free-shipping bar in three cases: not yet reached, reached, or no flag. The
     * not-reached case requires non-null amounts and currency.
     */
    private fun updateDeliveryProgress(freeShipping: CartModel.FreeShipping?, cartTotal: Price) {
        if (freeShipping?.hasFreeShipping == false) {
            binding.viewDeliveryProgress.root.setVisible(false)

            val total = cartTotal.amount!!
            val remainingToFreeShipping = freeShipping.remainingToFreeShipping!!
            // The threshold is rebuilt as total plus the remaining amount. A total of 60.0 with
            // 40.0 still to go gives a threshold of 100.0.
            val amountFreeShipping = remainingToFreeShipping.amount!! + total

            // Progress is the share of the threshold already in the cart; with the numbers above,
            // 60.0 / 100.0 * 100 = 60.
            binding.viewDeliveryProgress.progressBar.setProgress(
                ((total / amountFreeShipping) * 100).toFloat()
            )
            freeShipping.remainingToFreeShipping!!.formatWithCheck()?.let {
                // The ":amount" placeholder receives the formatted remaining amount, and the
                // result is parsed as HTML for styling.
                val str = languageWords.pages.cart.getStringValue("free_shipping_alert")
                binding.viewDeliveryProgress.tvForFreeShipping.text =
                    str.replace(":amount", it).fromHtml()
            }
            // Shows the whole threshold, not the remaining amount.
            binding.viewDeliveryProgress.tvRemaining.text = formatPrice(
                amountFreeShipping,
                freeShipping.remainingToFreeShipping!!.currency!!
            )
        } else if (freeShipping?.hasFreeShipping == true) {
            // When free shipping is already reached, the bar is pinned at 100 and the
            // "has_free_shipping" text replaces the alert.
            binding.viewDeliveryProgress.root.setVisible(false)

            // The sum is shown only when a remaining amount exists. The elvis branch runs only
            // when remainingToFreeShipping is null, because the let block never returns null.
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
            // Reached when freeShipping or its hasFreeShipping flag is null.
            binding.viewDeliveryProgress.root.setVisible(true)
        }
    }

    /**
     * Handles navigation broadcasts on the "navigationEvents" action while the fragment is
     * started. The "actionName" extra picks the branch, and unknown names are ignored.
     */
    private val cartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without "actionName" is ignored.
            when (intent.getStringExtra("actionName") ?: return) {
                "productsCategory" -> {
                    intent.getStringExtra("item_id").let{
                        // A category event without "item_id" is ignored and is not logged.
                        it ?: return
                        AnalyticsTracker.logDisplayCategory(
                            it,
                            "السلة"
                        )
                        AppUtils.navigateToProductsCategory(
                            this@CartFragment,
                            ProductsCategoryFragment.buildArguments(
                                itemId = it,
                                languageWords = languageWords
                            )
                        )
                    }
                }

                "productDetails" -> {
                    val cartViewModel = viewModel
                    // A missing "product_id" falls back to 0, which is then sent as the product
                    // id.
                    val productId = intent.getLongExtra("product_id", 0L)
                    // The product reply goes through the same onResult handler as cart replies,
                    // observed for the view's lifecycle. Page info uses "page_id", also defaulting
                    // to 0, and "cartAssignSuccess" reloads the cart.
                    ProductRequest().makeRequest(0, productId)
                        .observe(this@CartFragment.viewLifecycleOwner) { cartViewModel.onResult?.invoke(it) }
                }
                "pageInfo" ->  AppUtils.navigateToPageInfo(this@CartFragment,
                    PageInfoFragment.newInstance("", intent.getLongExtra("page_id",0).toString()))
                "cartAssignSuccess" ->  loadCart(4)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
