/*
 * Gson reads the status answer into CartStatus, with the checkout URL nested in NextStep; absent
 * keys stay null.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * The state of a cart before checkout (GET cart/{id}/status): whether it can still be used, and
 * the checkout page to go on to.
 */
data class CartStatus(
    val active: Boolean? = null,
    @SerializedName("next_step")
    val nextStep: NextStep? = null
) {
    data class NextStep(
        val url: String? = null
    )
}
