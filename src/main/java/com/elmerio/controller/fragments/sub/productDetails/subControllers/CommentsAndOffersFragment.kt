/*
 * Product details sub-screen with a comments list, a horizontal row of offered products and, when
 * the stored app setting enables it, a quick checkout section inflated from a view stub. The view
 * model owns the adapters and a one-shot message event, and each message is forwarded to the host
 * as OpenCheckoutSheet. handleAction sends a section action one of two ways. It either loads
 * booking data in the view model scope, or sends an add-to-cart request whose results come back
 * through observeCartRequest.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.product.details.loadBookingData
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCommentsAndOffersBinding
import databinding.ViewCommentsWithSectionBinding
import databinding.ViewRecyclerWithSectionBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import decorations.IndicatorItemDecoration
import kotlinx.coroutines.launch
import app.repo.requests.CartRequests
import app.storage.AppSettingStorage
import app.storage.CartStorage
import utils.AppUtils

@AndroidEntryPoint
class CommentsAndOffersFragment :
    Hilt_CommentsAndOffersFragment<CommentsAndOffersViewModel, FragmentCommentsAndOffersBinding>() {

    @JvmField
    var sendCommentBinding: ViewCommentsWithSectionBinding? = null
    @JvmField
    var checkoutBinding: ViewCommentsWithSectionBinding? = null
    /** The "maybe you like" products under the comments. */
    var offersBinding: ViewRecyclerWithSectionBinding? = null
    @JvmField var language: AppSetting.Supported? = null

    /**
     * Stays zero when there are no arguments, because Bundle.getLong also returns 0 for an absent
     * key.
     */
    val productId: Long by lazy {
        arguments?.getLong("product_id") ?: 0L
    }
    companion object {

        const val defaultIndex = 0
        const val DEFAULT_INDEX = 0
        /**
         * Any type other than "booking" is treated as an add to cart. Booking requires a token:
         * without one, only the auth screen is opened and nothing is loaded.
         */
        fun handleAction(
            fragment: CommentsAndOffersFragment,
            productId: Long,
            type: String
        ) {
            if (type == "booking") {
                if (AppUtils.isTokenMissing()) {
                    fragment.callback?.dispatch(FragmentFunctionType.OpenAuthActivity, null)
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        loadBookingData(viewModel, productId)
                    }
                }
            } else {
                val cart = CartStorage.getInstance().getCart(fragment.requireContext())
                // Adds one unit of the product, using cart id 0 when no cart is stored. The
                // fragment is the lifecycle owner, so updates stop once it is destroyed.
                CartRequests().makeRequest(3, cart?.cartId ?: 0L, productId, 1)
                    .observe(fragment, Observer {
                        fragment.observeCartRequest(
                            it
                        )
                    })
            }
        }
    }

    /** The answer of a quick add to cart: the stored count, a toast and the badge. */
    fun observeCartRequest(resource: Resource<*>?) {
        // A null resource or a null status returns here without dispatching anything.
        when (resource?.status ?: return) {
            ResponseStatus.LOADING -> callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            ResponseStatus.FINISH_LOADING -> callback?.dispatch(FragmentFunctionType.HideLoader, null)
            ResponseStatus.ERROR -> callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, resource.message)
            ResponseStatus.SUCCESS -> {
                @Suppress("UNCHECKED_CAST")
                val answer = resource.data as? ResponseModel<OnAddItemToCart>
                context?.let { CartStorage.instance.setCartCount(it, answer?.data?.cart?.count) }
                callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, answer?.message ?: "")
                callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter, null)
            }
        }
    }

    override fun getViewModelClass(): Class<CommentsAndOffersViewModel> =
        CommentsAndOffersViewModel::class.java

    override fun inflateBinding() =
        FragmentCommentsAndOffersBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CommentsAndOffersFragment
            viewModel = this@CommentsAndOffersFragment.viewModel
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the send-comment cell's visibility is recomputed each time the
        // fragment comes back; nothing happens while the binding is unset.
        sendCommentBinding?.sendCommentCell?.updateVisibility()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.messageLiveData.observe(this, Observer<String?> {
            // A booked product's checkout URL opens the checkout sheet.
            callback?.dispatch(FragmentFunctionType.OpenCheckoutSheet, it)
        })
    }

    override fun onFirstViewCreated() {
        // Inflated with attachToParent set to true, so the offers row is appended as the last
        // child of the root. Its adapter comes from the view model rather than being created here.
        offersBinding = ViewRecyclerWithSectionBinding.inflate(layoutInflater, binding.root as ViewGroup, true).apply {
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = viewModel.offersAdapter
        }
        binding.run {
            recyclerView.run {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                // The check stops a reused view from getting a second spacing decoration, which
                // would double the insets.
                if (itemDecorationCount == 0) {
                    val spaceInPx = b2_2.i0(this, 16f)
                    addItemDecoration(
                        IndicatorItemDecoration(
                            intArrayOf(
                                spaceInPx,
                                0,
                                spaceInPx,
                                spaceInPx
                            )
                        )
                    )
                }
            }
            context?.let {
                val quickCheckout = AppSettingStorage().getAppSetting(it).quickCheckout
                if (quickCheckout?.status == true) {
                    binding.quickCheckoutStub.viewStub?.run {
                        // A ViewStub loses its parent once inflated, so this guard lets the quick
                        // checkout section inflate at most once.
                        if (parent != null) {
                            // The listener is set before inflate() so that this same inflation
                            // binds the quick checkout data and the fragment to the new view.
                            setOnInflateListener { _, inflated: View? ->
                                val checkoutBinding = ViewCommentsWithSectionBinding.bind(inflated!!)
                                checkoutBinding.lifecycleOwner = this@CommentsAndOffersFragment
                                checkoutBinding.mData = quickCheckout
                                checkoutBinding.fragment = this@CommentsAndOffersFragment
                            }
                            inflate()
                        }
                    }
                }
            }
        }
    }
}
