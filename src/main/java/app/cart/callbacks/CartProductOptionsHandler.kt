/*
 * Opens a product option sheet for a cart line. The line is converted to a product model and
 * serialized to JSON into the sheet's arguments, and the sheet reports cart changes back through
 * CartModelUpdateHandler.
 */
package app.cart.callbacks

import android.os.Bundle
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment
import com.elmerio.model.CartModel
import com.google.gson.Gson

/**
 * Shows the option sheet for a cart product.
 */
class CartProductOptionsHandler(private val fragment: CartFragment) : (CartModel.CartProduct) -> Unit {
    override fun invoke(model: CartModel.CartProduct) {
        val sheet = ProductOptionBottomSheetFragment()
        // Set before show, so any update made in the sheet reaches the fragment's updateCart.
        sheet.onCartUpdated = CartModelUpdateHandler(fragment)

        val modelForOptionSheet=model.convertCartModelToProductModel()

        sheet.arguments =
            Bundle().apply {
                putBoolean(
                    "is_from_product_details",
                    false
                )
                putString("product_model", Gson().toJson(modelForOptionSheet))
            }

        sheet.show(
            fragment.parentFragmentManager,
            ProductOptionBottomSheetFragment::class.java.name
        )
    }
}
