package com.elmerio.model

/**
 * A currency the store sells in (GET currencies); code is what the Currency header carries.
 */
data class Currency(
    val name: String? = null,
    val code: String? = null
)
