package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * A product's promotion badge.
 */
data class Promotion(
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null
)
