/*
 * Answers the confirm or cancel choice for a wishlist action on a product. Both paths report the
 * choice through ProductInfoFragment.onWishlistClick, true on confirm and false on cancel. On
 * confirm, unless e_2.z() returns true, an add_to_wishlist analytics event is also logged with
 * fields taken from productDetails.
 */
package app.product.details

import android.os.Bundle
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils2.e_2
import app.callbacks2.AnalyticsTracker
import app.analytics.AnalyticsBundleBuilder
import reactions.ActionCallback

class WishlistAnalyticsCallback(
    val fragment: ProductInfoFragment,
    val productDetails: ProductDetails
) : ActionCallback {

    override fun onConfirm() {
        ProductInfoFragment.onWishlistClick(this.fragment, true)
        if (!e_2.z()) {
            val analytics = AnalyticsTracker.analytics
            val analyticsBundleBuilder = AnalyticsBundleBuilder()
            // Each field is added only when its value is non-null, so a product with a sku but no
            // name or price logs just item_id.
            val sku = this.productDetails.sku
            if (sku != null) {
                analyticsBundleBuilder.putString("item_id", sku)
            }
            val name = this.productDetails.name
            if (name != null) {
                analyticsBundleBuilder.putString("item_name", name)
            }
            val regularPrice = this.productDetails.regularPrice
            if (regularPrice != null) {
                val amount = regularPrice.amount
                if (amount != null) {
                    (analyticsBundleBuilder.bundle as Bundle).putDouble("price", amount.toDouble())
                }
            }
            val regularPrice2 = this.productDetails.regularPrice
            if (regularPrice2 != null) {
                val currency = regularPrice2.currency
                if (currency != null) {
                    analyticsBundleBuilder.putString("currency", currency)
                }
            }
            // The event is logged even when no field was added, with an empty bundle.
            analytics.logEvent("add_to_wishlist", analyticsBundleBuilder.bundle as Bundle)
        }
    }

    override fun onCancel() {
        ProductInfoFragment.onWishlistClick(this.fragment, false)
    }
}
