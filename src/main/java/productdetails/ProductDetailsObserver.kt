/*
 * Maps each status of the notify request to the fragment's callback: toasts and the loader, plus a
 * product refresh after a success.
 */
package productdetails

import androidx.lifecycle.Observer
import app.network3.Resource
import app.network3.ResponseStatus
import app.productdetails.callbacks.ProductDetailsRetryHandler
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * The "notify me when available" request of a signed-in user on the product details screen
 * (ProductRequest 14): the loader while it runs, then the success message and a refresh of the
 * product, or the server's error message.
 */
class ProductDetailsObserver(
    private val fragment: ProductDetailsFragment,
    kind: Int
) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        when (value.status) {
            ResponseStatus.SUCCESS -> {
                // The success text comes from the language words of the products page.
                fragment.callback?.dispatch(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    fragment.languageWords.pages.products["notify_availability_success"]
                )
                // The refresh starts only after the toast has been dispatched, using a new
                // ProductDetailsRetryHandler each time.
                ProductDetailsRetryHandler(fragment).invoke()
            }
            // Only the message of a BaseModel body is shown, and the resource's own message is not
            // read. Any other error body sends null to the toast.
            ResponseStatus.ERROR -> fragment.callback?.dispatch(
                FragmentFunctionType.ShowElmerioFailedToast,
                (value.data as? BaseModel)?.error?.message
            )
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader)
            ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader)
        }
    }
}
