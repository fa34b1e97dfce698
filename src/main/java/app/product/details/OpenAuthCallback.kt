/*
 * Dispatches OpenAuthActivity through the fragment's callback when invoked; if that callback is
 * null, nothing happens.
 */
package app.product.details

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.enums.FragmentFunctionType

class OpenAuthCallback(val fragment: CommentsAndOffersFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.callback?.dispatch(FragmentFunctionType.OpenAuthActivity)
    }
}
