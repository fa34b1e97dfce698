package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * A category of the store's tree (GET products/categories). id is a string ("offers" and "brands"
 * are special entries); numId is the numeric id the product requests take. isOpen and
 * hasThirdLevel are kept on the device by the category tree.
 */
data class StoreCategory(
    val id: String? = null,
    @SerializedName("num_id")
    val numId: Long? = null,
    var name: String? = null,
    val items: ArrayList<StoreCategory>? = null,
    @SerializedName("is_open")
    var isOpen: Boolean = false,
    @SerializedName("has_third_level")
    var hasThirdLevel: Boolean = false
)
