/*
 * Maps each state of an add-to-cart request to dispatches on the product details fragment's
 * callback. Loading shows or hides the loader, an error shows a failure toast with its message,
 * and success stores the cart count, shows a success toast and refreshes the badge. When the
 * callback is null the dispatches are skipped, but the count is still stored.
 */
package callbacks

import android.content.Context
import androidx.lifecycle.Observer
import app.network3.Resource
import app.network3.ResponseStatus
import app.storage.CartStorage
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * The answer of adding the product from its details: the stored count, a toast and the badge.
 * A quick buy then goes on to the cart status, which leads to the checkout.
 */
class AddToCartObserver(
    private val context: Context,
    private val fragment: ProductDetailsFragment,
    private val isFromQuickBuy: Boolean
) : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
        // A null resource or a null status is ignored.
        when (value?.status ?: return) {
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
            ResponseStatus.ERROR -> fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, value.message)
            ResponseStatus.SUCCESS -> {
                @Suppress("UNCHECKED_CAST")
                val answer = value.data as? ResponseModel<OnAddItemToCart>
                // Data that is not a ResponseModel passes a null count to CartStorage and leaves
                // the toast message empty.
                CartStorage.instance.setCartCount(context, answer?.data?.cart?.count)
                fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, answer?.message ?: "")
                fragment.callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter, null)
                if (isFromQuickBuy) fragment.refreshCart()
            }
        }
    }
}
