/*
 * Click handler that ignores the clicked view. When a token is present, it sends cart request 2
 * and observes the result with a ProductObserver, using the fragment as lifecycle owner. Without a
 * token it asks the fragment callback to open the auth activity.
 */
package app.productdetails.callbacks

import callbacks.ProductObserver

import android.view.View
import app.repo.requests.CartRequests
import utils.AppUtils
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType

class NotifyClickHandler(private val fragment: ProductDetailsFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (!AppUtils.isTokenMissing()) CartRequests().makeRequest(2, 0).observe(fragment, ProductObserver(fragment, 1)) else fragment.callback?.dispatch(FragmentFunctionType.OpenAuthActivity, null)
    }
}
