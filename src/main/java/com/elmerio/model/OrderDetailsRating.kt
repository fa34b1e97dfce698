/*
 * Gson reads the rating page into OrderDetailsRating; Store, Shipping and each RatingProductModel
 * carry a Feedback. The feedback slots and a feedback's content are var and can be set after
 * reading. The three enabled flags default to true, so a step stays on when its key is absent.
 */
package com.elmerio.model

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/**
 * The rating of an order (GET rating/{order_id}): which steps the store asks for (store, shipping,
 * products), what has been rated so far, and the thank-you HTML. A step is rated once its
 * feedback is set.
 */
data class OrderDetailsRating(
    @SerializedName("testimonials_enabled")
    val testimonialsEnabled: Boolean = true,
    @SerializedName("shipping_enabled")
    val shippingEnabled: Boolean = true,
    @SerializedName("products_enabled")
    val productsEnabled: Boolean = true,
    val store: Store? = null,
    val shipping: Shipping? = null,
    val products: ArrayList<RatingProductModel>? = null,
    @SerializedName("thanks_message")
    val thanksMessage: String? = null
) {

    /**
     * rating is fixed once read; only content can change.
     */
    data class Feedback(
        var content: String? = null,
        val rating: Float? = null
    )

    data class Store(
        var feedback: Feedback? = null
    )

    /**
     * company names the carrier being rated; its feedback is separate from the store's.
     */
    data class Shipping(
        val company: Company? = null,
        var feedback: Feedback? = null
    )

    /** The shipping company to rate. */
    data class Company(
        val id: Long? = null,
        val name: String? = null,
        val logo: String? = null
    )

    /**
     * Pairs one ordered product with its own feedback.
     */
    data class RatingProductModel(
        val product: Product? = null,
        var feedback: Feedback? = null
    )
}
