package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/**
 * Where a paged list stands: next is null on the last page.
 */
data class Pagination(
    val count: Int = 0,
    @SerializedName("current_page")
    var currentPage: Int = 1,
    val next: Int? = null
)
