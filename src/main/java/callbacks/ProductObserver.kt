/*
 * One observer class serves three streams of the details screen, chosen by kind at construction.
 * Values of an unexpected type are dropped by safe casts. Any kind other than 0 and 1, not only 2,
 * takes the cart-status branch.
 */
package callbacks

import androidx.lifecycle.Observer
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * The product details screen's observers, by kind: 0 a reloaded product (to the details
 * handler), 1 a booked product's checkout URL, 2 the cart status after a quick buy, whose next
 * step opens the checkout.
 */
class ProductObserver(private val fragment: ProductDetailsFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The resource goes to the view model in every status, with no loader handling here.
            0 -> (value as? Resource<*>)?.let { fragment.viewModel.onResponse(it) }
            // Null or non-String values open nothing.
            1 -> (value as? String)?.let { fragment.callback?.dispatch(FragmentFunctionType.OpenCheckoutSheet, it) }
            else -> {
                val resource = value as? Resource<*> ?: return
                when (resource.status) {
                    ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
                    ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
                    ResponseStatus.ERROR -> fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, resource.message)
                    ResponseStatus.SUCCESS -> {
                        // A success without CartStatus data, or without a next-step URL,
                        // dispatches nothing.
                        val status = (resource.data as? ResponseModel<*>)?.data as? CartStatus
                        status?.nextStep?.url?.let { fragment.callback?.dispatch(FragmentFunctionType.OpenCheckoutSheet, it) }
                    }
                }
            }
        }
    }
}
