/*
 * Shows one order and routes the user's actions on it. The order id comes from the arguments built
 * by createArguments and is read once, lazily. onFirstViewCreated and the "refreshOrderDetails"
 * broadcast both pass that id to OrderDetailsViewModel.fetchOrderDetails, and observeViewModel
 * wires the view model's LiveData and adapter clicks back to this fragment. handleAction chooses a
 * path from the action of an ActionOrderDetails: a confirmation dialog for cancelling, a reorder
 * request, a URL handed to the host callback, or a bottom sheet listing viewModel.actions.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import callbacks.CallbackAdapter
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType
import databinding.FragmentOrderDetailsBinding
import app.callbacks2.AnalyticsTracker
import app.callbacks2.CallbackDispatcher
import java.util.HashMap
import com.elmerio.utils2.e_2
import kotlinx.coroutines.launch
import app.observers.ObserverCallback
import app.observers.ObserverDispatcher
import app.orderdetails.ActionOrderDetails
import app.orderdetails.CancelOrderRunner
import app.orderdetails.OrderActionHandler
import app.orderdetails.postReorderAsync

class OrderDetailsFragment : Hilt_OrderDetailsFragment<FragmentOrderDetailsBinding, OrderDetailsViewModel>() {

    companion object {
        /**
         * The "order_id" key must match the key that orderId reads, or the fragment falls back to
         * id 0.
         */
        fun createArguments(title: String, orderId: Long) = Bundle().apply {
            putString("the_title", title)
            putLong("order_id", orderId)
        }

        fun handleAction(fragment: OrderDetailsFragment, actionData: ActionOrderDetails) {
            when (actionData.action) {

                OrderAction.CANCEL_ORDER -> {
                    // Both texts are looked up by key in the language maps, and a missing key
                    // yields null, which is passed to the dialog unchanged.
                    val warningTitle =
                        (fragment.languageWords.common.elements as HashMap<*, *>)["warning"] as String?
                    val cancelMessage =
                        (fragment.languageWords.pages.orders as HashMap<*, *>)["cancel_confirmation"] as String?
                    MainDialog().show(
                        fragment.parentFragmentManager,
                        warningTitle,
                        cancelMessage,
                        CancelOrderRunner(fragment)
                    )
                }

                OrderAction.REORDER -> {
                    val viewModel = fragment.viewModel
                    val orderId = fragment.getOrderId()
                    // The request runs in the view model's scope, so it keeps going if the
                    // fragment's view is destroyed.
                    viewModel.viewModelScope.launch { viewModel.postReorderAsync(orderId) }
                }

                OrderAction.TRACK_SHIPMENT -> {
                    // With no callback attached, the URL is dropped without effect, and PAY_AGAIN
                    // behaves the same way.
                    fragment.callback?.dispatch(FragmentFunctionType.OpenExternalURL, actionData.url)
                }

                OrderAction.PAY_AGAIN -> {
                    fragment.callback?.dispatch(
                        FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart,
                        actionData.url
                    )
                }

                OrderAction.VIEW_ACTIONS -> {
                    val bottomSheet = OrderOptionsBottomSheetFragment()
                    val args = Bundle()
                    // The sheet receives the view model's action list under "actions_list", and
                    // its selection callback is an OrderActionHandler that holds both this
                    // fragment and the sheet.
                    args.putSerializable("actions_list", fragment.viewModel.actions)
                    bottomSheet.arguments = args
                    bottomSheet.onActionSelected = OrderActionHandler(fragment, bottomSheet)
                    bottomSheet.show(fragment.parentFragmentManager, "OrderOptionsBottomSheetFragment")
                }
            }
        }
    }

    // Reloads the order whenever a "refreshOrderDetails" broadcast arrives
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.fetchOrderDetails(getOrderId())
        }
    }

    /**
     * The JVM getter is renamed so that it does not clash with the explicit getOrderId() below.
     * Missing arguments or a missing key give 0L, and lazy keeps the first value it reads, so the
     * arguments must be set before the id is first used.
     */
    @get:JvmName("orderIdValue")
    private val orderId: Long by lazy {
        arguments?.getLong("order_id", 0L) ?: 0L
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("OrderDetailsFragment", "تفاصيل الطلب")
    }

    override fun onStart() {
        super.onStart()
        // The same receiver instance is registered on start and unregistered on stop.
        // Unregistering a receiver that is not registered throws, so these two calls must stay
        // paired.
        context?.registerReceiver(refreshReceiver, IntentFilter("refreshOrderDetails"))
    }

    override fun onStop() {
        super.onStop()
        context?.unregisterReceiver(refreshReceiver)
    }

    override fun getViewModelClass(): Class<OrderDetailsViewModel> {
        return OrderDetailsViewModel::class.java
    }

    override fun inflateBinding(): FragmentOrderDetailsBinding {
        return FragmentOrderDetailsBinding.inflate(layoutInflater).apply {
            // The binding needs a lifecycle owner for its expressions to follow LiveData changes.
            this.setLifecycleOwner(this@OrderDetailsFragment)
            this.languageWords = this@OrderDetailsFragment.languageWords
            this.viewModel = this@OrderDetailsFragment.viewModel
        }
    }

    lateinit var appSetting: AppSetting

    fun getOrderId(): Long = orderId

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.orderDetails.observe(this, ObserverCallback(this, 19))

        viewModel.isLoading.observe(
            this@OrderDetailsFragment,
            ObserverDispatcher(
                this@OrderDetailsFragment,
                17
            )
        )

        viewModel.selectedOrderId.observe(this@OrderDetailsFragment, CallbackDispatcher(this, 16))

        // The adapter belongs to the view model and outlives the view, so this lambda is
        // reassigned on every observeViewModel call to capture the current fragment.
        viewModel.adapter.onItemClick = { product: Product ->
            e_2.M(this@OrderDetailsFragment, product)
        }
    }

    override fun onFirstViewCreated() {
        // The first load happens here once per view creation, and later reloads come from the
        // broadcast receiver.
        viewModel.fetchOrderDetails(getOrderId())
        binding.swipeRefresh.setOnRefreshListener(CallbackAdapter(this, 5))
    }
}
