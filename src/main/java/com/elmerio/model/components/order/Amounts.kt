/*
 * Every field is nullable with a null default, so any money line absent from the JSON reads as
 * null; discounts list each reduction by name and amount, and totalWeight stays the string the API
 * sends.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * The money lines of an order, or of one of its items.
 */
data class Amounts(
    @SerializedName("sub_total")
    val subTotal: Price? = null,
    @SerializedName("shipping_cost")
    val shippingCost: Price? = null,
    @SerializedName("cash_on_delivery")
    val cashOnDelivery: Price? = null,
    val discounts: ArrayList<Discount>? = null,
    val tax: Tax? = null,
    val total: Price? = null,
    @SerializedName("price_without_tax")
    val priceWithoutTax: Price? = null,
    @SerializedName("total_weight")
    val totalWeight: String? = null
) {
    data class Discount(
        val name: String? = null,
        val discount: Double? = null
    )
}
