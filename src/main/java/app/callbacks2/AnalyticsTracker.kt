/*
 * Builds Firebase Analytics events for screen views, cart, checkout, purchase, ad, category and
 * sort actions, then sends them through one shared FirebaseAnalytics instance. Each method fills a
 * fresh AnalyticsBundleBuilder, or a plain Bundle for per-item entries, adds optional parameters
 * only when their source value is non-null, and finishes with one logEvent call. Cart and checkout
 * events nest one Bundle per cart line under the items parameter. The object keeps no state
 * besides the analytics instance, so its methods can be called in any order.
 */
package app.callbacks2

import android.os.Bundle
import app.analytics.AnalyticsBundleBuilder
import app.debug.DebugLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elmerio.model.PurchaseEventModel
import com.elmerio.model.CartModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.Price

object AnalyticsTracker {

    /**
     * Resolved once, when the object is first used; every method logs through this same instance.
     */
    @JvmField
    val analytics: FirebaseAnalytics = Firebase.analytics

    /** The same analytics instance and this tracker, under the names the Java click handlers read. */
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = analytics
    @JvmField
    val instance: AnalyticsTracker = this

    /**
     * JvmStatic lets Java call this without going through the object; both values are passed to
     * the builder as given, even when null.
     */
    @JvmStatic
    fun logScreenView(screenClass: String?, screenName: String?) {
        val b = AnalyticsBundleBuilder().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, b.build())
    }


    @JvmStatic
    fun logAddToCart(product: Product) {
        // Each field is added only when present. PRICE needs both regularPrice and its amount, so
        // a product with a regular price but no amount is logged without PRICE, yet still carries
        // CURRENCY if that is set.
        val b = AnalyticsBundleBuilder().apply {
            if (product.sku != null)
                putString(FirebaseAnalytics.Param.ITEM_ID, product.sku)

            if (product.name != null)
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)

            if ((product.regularPrice != null) && (product.regularPrice?.amount != null))
                putDouble(FirebaseAnalytics.Param.PRICE, product.regularPrice?.amount!!.toDouble())

            if ((product.regularPrice != null) && (product.regularPrice?.currency != null))
                putString(FirebaseAnalytics.Param.CURRENCY, product.regularPrice?.currency)

        }

        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, b.build())
    }

    fun logDisplayCategory(
        categoryId: String,
        source: String?
    ) {
        val b = AnalyticsBundleBuilder().apply {
            putString("category_id", categoryId)
            putString(FirebaseAnalytics.Param.SOURCE, source)
        }

        analytics.logEvent("display_category", b.build())
    }

    fun logClickHomeComponent(clickType: String) {

        val b = AnalyticsBundleBuilder().apply {
            putString("click_type", clickType)
        }

        analytics.logEvent("click_home_component", b.build())
    }

    @JvmStatic
    fun logClickAd(type: String?, source: String) {
        val b = AnalyticsBundleBuilder().apply {
            putString("click_type", type)

            // Only the four known source keys add a SOURCE parameter, each mapped to a fixed
            // Arabic label; any other source, such as "search", leaves SOURCE out and the event
            // carries only click_type.
            when (source) {
                "home" -> putString(FirebaseAnalytics.Param.SOURCE, "الرئيسية")
                "category" -> putString(FirebaseAnalytics.Param.SOURCE, "التصنيفات")
                "cart" -> putString(FirebaseAnalytics.Param.SOURCE, "السلة")
                "product" -> putString(FirebaseAnalytics.Param.SOURCE, "تفاصيل الطلب")
            }
        }

        analytics.logEvent("click_ad", b.build())
    }

    /**
     * Turns each cart line into an item Bundle: VALUE comes from the line's price, PRICE from its
     * regular price, and quantity falls back to 1 when unknown. The cart total and currency go on
     * the outer event; an empty list logs the event with an empty items array.
     */
    fun logViewCart(price: Price, cartItems: ArrayList<CartModel.CartProduct>) {
        val array = arrayListOf<Bundle>()

        cartItems.forEachIndexed { index, product ->
            val b = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                putInt(FirebaseAnalytics.Param.QUANTITY, product.quantity ?: 1)

                product.price?.amount?.let {
                    putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble())
                }

                product.regularPrice?.amount?.let {
                    putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble())
                }

                product.regularPrice?.currency?.let {
                    putString(FirebaseAnalytics.Param.CURRENCY, it)
                }
            }

            array.add(b)
        }

        val b = AnalyticsBundleBuilder().apply {
            price.amount?.toDouble()?.let {
                putDouble(FirebaseAnalytics.Param.VALUE, it)
            }

            price.currency?.let {
                putString(FirebaseAnalytics.Param.CURRENCY, it)
            }

            putItems(*array.toTypedArray())
        }

        analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, b.build())
    }

    /**
     * Builds its payload exactly as logViewCart does and differs only in the event name, so a
     * change to the item layout there usually needs the same change here.
     */
    fun logBeginCheckout(price: Price, cartItems: ArrayList<CartModel.CartProduct>) {
        val array = arrayListOf<Bundle>()

        cartItems.forEachIndexed { index, product ->
            val b = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                putInt(FirebaseAnalytics.Param.QUANTITY, product.quantity ?: 1)

                product.price?.amount?.let {
                    putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble())
                }

                product.regularPrice?.amount?.let {
                    putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble())
                }

                product.regularPrice?.currency?.let {
                    putString(FirebaseAnalytics.Param.CURRENCY, it)
                }
            }

            array.add(b)
        }

        val b = AnalyticsBundleBuilder().apply {
            price.amount?.toDouble()?.let {
                putDouble(FirebaseAnalytics.Param.VALUE, it)
            }

            price.currency?.let {
                putString(FirebaseAnalytics.Param.CURRENCY, it)
            }

            putItems(*array.toTypedArray())
        }

        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, b.build())
    }

    fun logPurchase(purchaseEvent: PurchaseEventModel) {

        val array = arrayListOf<Bundle>()

        // Nothing is logged unless the purchase value is above zero; a null value counts as 0.0,
        // so a value of 0.0 or null skips the event entirely, while 12.5 logs it.
        purchaseEvent?.details?.also { details ->
            if ((details.value ?: 0.0) > 0.0) {
                DebugLogger.log(details)

                // Purchase items carry name, id and quantity (default 1) but no price fields,
                // unlike the cart events.
                details.items?.forEachIndexed { index, product ->
                    val b = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                        putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
                        putInt(FirebaseAnalytics.Param.QUANTITY, product.quantity ?: 1)
                    }

                    array.add(b)
                }

                val b = AnalyticsBundleBuilder().apply {

                    // A missing transaction id falls back to an empty string and a missing
                    // currency to SAR, so both parameters are always present.
                    details.transactionID?.let {
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, it)
                    } ?: run {
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, "")
                    }

                    details.currency?.let {
                        putString(FirebaseAnalytics.Param.CURRENCY, it)
                    } ?: run {
                        putString(FirebaseAnalytics.Param.CURRENCY, "SAR")
                    }

                    details.value?.toDouble()?.let {
                        putDouble(FirebaseAnalytics.Param.VALUE, it)
                    } ?: run {
                        details.value?.toDouble()?.let {
                            putDouble(FirebaseAnalytics.Param.VALUE, 0.0)
                        }
                    }

                    DebugLogger.log(array)
                    putItems(*array.toTypedArray())
                }

                analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, b.build())

            }
        }

    }

    fun logSortBy(type: String?) {
        // The sort type becomes part of the event name: "price" gives sort_by_price, and a null
        // type gives sort_by_null through Kotlin string concatenation.
        val eventName = "sort_by_" + type

        val b = AnalyticsBundleBuilder().apply {
            putString(FirebaseAnalytics.Param.SOURCE, "منتجات التصنيف")
        }

        analytics.logEvent(eventName, b.build())
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        // Logs the named event with no parameters, using an empty Bundle rather than the builder.
        val b = Bundle()

        analytics.logEvent(eventName, b)
    }
}
