/*
 * Forwards every argument unchanged to RatingFeedbackFactory.create and returns its cart product.
 * It adds no checks, so a null product, empty options or a zero quantity are handled by that
 * factory alone.
 */
package cartitems

import app.options.RatingFeedbackFactory
import com.elmerio.model.CartModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption

/**
 * The cart item factory under the name the restaurant sheet's decrease button uses; it builds the
 * item with RatingFeedbackFactory.create.
 */
object CartItemFactory {
    @JvmStatic
    fun create(
        product: ProductDetails?,
        productOptions: ArrayList<ProductOption>,
        options: List<ProductOption>?,
        quantity: Int,
        note: String?
    ): CartModel.CartProduct = RatingFeedbackFactory.create(product, productOptions, options, quantity, note)
}
