/*
 * Passes each opened product, together with the held fragment, to e_2.M as a one-argument
 * function.
 */
package app.product.details

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.components.Product
import com.elmerio.utils2.e_2

class ProductOpenCallback(val fragment: CommentsAndOffersFragment) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        e_2.M(fragment, product)
    }
}
