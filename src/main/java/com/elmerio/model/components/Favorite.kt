package com.elmerio.model.components

/**
 * A wishlist entry: in the wishlist (GET products/favorites) it carries its product; on a product
 * it carries status, whether the product is in the wishlist.
 */
data class Favorite(
    val id: Long? = null,
    var status: Boolean? = null,
    val product: Product = Product()
)
