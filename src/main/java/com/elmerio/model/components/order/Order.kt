/*
 * Gson model of an order's summary, with status, date, total and a short item list of just name
 * and quantity; full amounts, item lines and shipping come from OrderDetails. Any field missing
 * from the JSON reads as null.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * An order as the orders list shows it (GET orders).
 */
data class Order(
    val id: Long? = null,
    @SerializedName("reference_id")
    val referenceId: Long? = null,
    val status: Status? = null,
    val date: Date? = null,
    val total: Price? = null,
    @SerializedName("is_pending_payment")
    val isPendingPayment: Boolean? = null,
    /** Seconds left to pay a pending order. */
    @SerializedName("payment_deadline")
    val paymentDeadline: Long? = null,
    @SerializedName("order_items")
    val orderItems: ArrayList<OrderItem>? = null
) {
    data class OrderItem(
        val name: String? = null,
        val quantity: Int? = null
    )
}
