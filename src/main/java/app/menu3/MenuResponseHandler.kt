/*
 * Routes Resource updates for the menu screen by status ordinal and request id, acting on the
 * MenuFragment it wraps. Success on product details shows them; success on checkout with a
 * next-step URL logs analytics and navigates to payment; success on cart refresh rewrites the
 * shared cart list, updates the total bar and republishes the cart after a short delay. Cart
 * refresh is otherwise kept quiet: it gets no loader and no error toast, and a failure schedules
 * loadCart three seconds later. The handler reads and writes fragment.isCartTotalShown,
 * sharedViewModel.cartModels and the MenuViewModel's cartResponse.
 */
package app.menu3

import android.os.Bundle
import androidx.compose.ui.platform.b2_2
import androidx.lifecycle.lifecycleScope
import app.callbacks2.AnalyticsTracker
import databinding.FragmentMenuBinding
import app.network3.Resource
import utils.AppUtils
import com.mhatat.app.R
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController

/**
 * Request ids compared with resource.requestId; other ids are ignored on success but still get the
 * loader and error toast.
 */
private const val REQUEST_ID_GET_PRODUCT_DETAILS = 0
private const val REQUEST_ID_CHECKOUT = 1
private const val REQUEST_ID_REFRESH_CART = 4

class MenuResponseHandler(private val fragment: MenuFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // 0: success, 1: error, 2: loading, 3: finished
        when (resource.status.ordinal) {
            0 -> {
                when (resource.requestId) {
                    REQUEST_ID_GET_PRODUCT_DETAILS -> {
                        // Both casts are nullable, so a missing response or payload passes null to
                        // showProductDetails; a payload of another type throws.
                        fragment.showProductDetails((resource.data as ResponseModel<*>?)?.data as ProductDetails?)
                    }

                    REQUEST_ID_CHECKOUT -> {
                        val model = resource.data as ResponseModel<*>?
                        val url = (model?.data as CartStatus?)?.nextStep?.url
                        // Without a next-step URL, a checkout success does nothing here.
                        if (url != null) {
                            (fragment.viewModel as MenuViewModel).cartResponse?.data?.get(0)?.cartTotal?.let {
                                AnalyticsTracker.logBeginCheckout(it, fragment.sharedViewModel.cartModels)
                            }
                            // The payment screen gets an empty title, is_from_payment false and
                            // the URL to load.
                            val bundle = Bundle()
                            bundle.putString("the_title", "")
                            bundle.putBoolean("is_from_payment", false)
                            bundle.putString("payment_url", url)
                            fragment.findNavController().navigate(R.id.action_global_paymentFragment, bundle, null)
                        }
                    }

                    REQUEST_ID_REFRESH_CART -> {
                        val model = resource.data as ResponseListModel<CartModel>?
                        (fragment.viewModel as MenuViewModel).cartResponse = model
                        // The list is cleared and refilled in place, so every holder of it sees
                        // the new items; missing items leave it empty, which takes the else branch
                        // below.
                        fragment.sharedViewModel.cartModels.clear()
                        fragment.sharedViewModel.cartModels.addAll(model?.data?.get(0)?.items ?: ArrayList())
                        val binding = fragment.binding as FragmentMenuBinding
                        binding.layoutCartTotal.tvTotal.text = model?.data?.get(0)?.cartTotal?.formatWithCheck()
                        model?.data?.get(0)?.cartTotal?.let {
                            AnalyticsTracker.logViewCart(it, fragment.sharedViewModel.cartModels)
                        }
                        // The flag flips only when the bar's visibility must change, so b2_2.b1
                        // runs once per change; a second non-empty refresh while shown only
                        // updates the product count.
                        if (fragment.sharedViewModel.cartModels.isNotEmpty()) {
                            if (!fragment.isCartTotalShown) {
                                fragment.isCartTotalShown = !fragment.isCartTotalShown
                                b2_2.b1((fragment.binding as FragmentMenuBinding).motionViewRestaurantTotal, R.id.show_view_cart_total)
                            }
                            (fragment.binding as FragmentMenuBinding).layoutCartTotal.tvProductsCount.text = AppUtils.formatText(
                                fragment.languageWords.blocks.header["products_count"],
                                fragment.sharedViewModel.cartModels.size
                            )
                        } else {
                            if (fragment.isCartTotalShown) {
                                fragment.isCartTotalShown = !fragment.isCartTotalShown
                                b2_2.b1((fragment.binding as FragmentMenuBinding).motionViewRestaurantTotal, R.id.hide_view_cart_total)
                            }
                        }
                        // Pushes the refreshed list to cartLiveData 150 ms later.
                        fragment.lifecycleScope.launch {
                            CartItemsSyncCoroutine(fragment)
                        }
                    }
                }
            }

            1 -> {
                // Failed cart refreshes show no toast; they schedule loadCart after three seconds
                // instead.
                if (resource.requestId != REQUEST_ID_REFRESH_CART) {
                    fragment.callback?.dispatch(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        (resource.data as BaseModel?)?.error?.arrayErrorMessages
                    )
                } else {
                    fragment.lifecycleScope.launch {
                        MenuLoaderDelayed(fragment)
                    }
                }
            }

            2 -> {
                // Loading and finished states toggle the loader only for requests other than cart
                // refresh.
                if (resource.requestId != REQUEST_ID_REFRESH_CART)
                    fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            }

            3 -> {
                if (resource.requestId != REQUEST_ID_REFRESH_CART)
                    fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
            }
        }
    }
}
