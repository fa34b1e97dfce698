/*
 * Gson reads only the cart's item count from the add answer.
 */
package com.elmerio.model

/**
 * The answer to adding a product to the cart: the cart's new item count.
 */
data class OnAddItemToCart(
    val cart: Cart? = null
) {
    data class Cart(
        val count: Int? = null
    )
}
