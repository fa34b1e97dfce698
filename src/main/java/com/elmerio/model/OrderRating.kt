package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * An order waiting to be rated (GET rating): id is the order id, realId the number shown.
 */
data class OrderRating(
    val id: Long? = null,
    @SerializedName("real_id")
    val realId: Long? = null
)
