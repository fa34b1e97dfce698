package com.elmerio.model.components

import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Promotion
import com.google.gson.annotations.SerializedName

/**
 * A product as lists show it (cards, search results, sliders). type "booking" marks a product
 * that is booked instead of bought. isSelectedInCart and quantityInCart are kept on the device by
 * the restaurant menu. ProductDetails is a Product with the rest of the details.
 */
open class Product(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val sku: String? = null,
    val price: Price? = null,
    @SerializedName("regular_price")
    val regularPrice: Price? = null,
    @SerializedName("sale_price")
    val salePrice: Price? = null,
    @SerializedName("starting_price")
    val startingPrice: Price? = null,
    @SerializedName("has_special_price")
    val hasSpecialPrice: Boolean? = null,
    val calories: Double? = null,
    val promotion: Promotion? = null,
    val favorite: Favorite? = null,
    @SerializedName("is_available")
    val isAvailable: Boolean? = null,
    @SerializedName("is_available_for_product_details")
    val isAvailableForProductDetails: Boolean? = null,
    @SerializedName("is_selected_in_cart")
    var isSelectedInCart: Boolean = false,
    @SerializedName("quantity_in_cart")
    var quantityInCart: Int? = null
)
