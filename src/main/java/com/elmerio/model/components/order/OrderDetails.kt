/*
 * Gson model of a single order with its full amounts, item lines and shipment. canCancel defaults
 * to false, and since every parameter has a default Gson uses the generated no-argument
 * constructor, so an answer without can_cancel leaves cancelling off.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * An order in full (GET orders/{id}). checkoutUrl finishes the payment of a pending order.
 */
data class OrderDetails(
    val id: Long? = null,
    @SerializedName("reference_id")
    val referenceId: Long? = null,
    val status: Status? = null,
    val date: Date? = null,
    val amounts: Amounts? = null,
    val items: ArrayList<ProductItem>? = null,
    val shipping: ShippingModel? = null,
    @SerializedName("is_pending_payment")
    val isPendingPayment: Boolean? = null,
    @SerializedName("payment_deadline")
    val paymentDeadline: Long? = null,
    @SerializedName("checkout_url")
    val checkoutUrl: String? = null,
    @SerializedName("can_cancel")
    val canCancel: Boolean = false
) {
    /**
     * Wraps the shipment that holds the tracking link; either level may be null, so reach
     * trackingLink with safe calls.
     */
    data class ShippingModel(
        val shipment: ShipmentModel? = null
    )

    data class ShipmentModel(
        @SerializedName("tracking_link")
        val trackingLink: String? = null
    )
}
