/*
 * Gson reads the event into Details, which lists the paid Items.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * The purchase event the checkout page sends when an order is paid.
 */
data class PurchaseEventModel(
    val details: Details? = null
) {
    /**
     * value is a Double paired with the currency code; transactionID comes from transaction_id.
     */
    data class Details(
        @SerializedName("transaction_id")
        val transactionID: String? = null,
        val value: Double? = null,
        val currency: String? = null,
        val items: ArrayList<Item>? = null
    )

    data class Item(
        val id: String? = null,
        val name: String? = null,
        val quantity: Int? = null
    )
}
