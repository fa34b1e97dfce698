package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * The cart kept on the device: its id, the item count for the badge, and whether it is assigned
 * to the signed-in customer.
 */
data class GenerateCart(
    @SerializedName("cart_id")
    var cartId: Long = 0,
    var count: Int? = 0,
    @SerializedName("is_assign")
    var isAssign: Boolean? = null
)
