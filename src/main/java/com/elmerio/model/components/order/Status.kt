package com.elmerio.model.components.order

/**
 * An order's status as the store names it, with its colour ("#RRGGBB").
 */
data class Status(
    val name: String? = null,
    val color: String? = null
)
