/*
 * Gson model of one order line, bundling what the buyer chose and received: product, quantity, its
 * own amounts, chosen options, booking reservations, codes and files. Each list is nullable and
 * stays null when its key is absent.
 */
package com.elmerio.model.components.order

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/**
 * An item of an order: its product, the options chosen, reservations of a booking, codes and
 * attached files.
 */
data class ProductItem(
    val product: Product? = null,
    val quantity: Int? = null,
    val amounts: Amounts? = null,
    val options: ArrayList<Option>? = null,
    @SerializedName("product_reservations")
    val productReservations: ArrayList<Reservation>? = null,
    val codes: ArrayList<Code>? = null,
    val files: ArrayList<Files>? = null
) {
    /** A chosen option; value is a Value for radio, a list of them for checkbox, else text. */
    data class Option(
        val name: String? = null,
        val type: String? = null,
        val value: Any? = null
    ) {
        /**
         * Shape of a radio option's value object. Gson does not build it from Option.value on its
         * own: that field is declared Any, so a JSON object arrives as a LinkedTreeMap, an array
         * as an ArrayList and text as a String.
         */
        data class Value(
            val name: String? = null
        )
    }

    data class Reservation(
        val day: String? = null,
        val from: String? = null,
        val to: String? = null
    )

    data class Code(
        val code: String? = null
    )

    data class Files(
        val name: String? = null,
        val url: String? = null
    )
}
