package com.elmerio.model.components.order

/**
 * A date as the API sends it; date is "yyyy-MM-dd HH:mm:ss".
 */
data class Date(
    val date: String? = null
)
