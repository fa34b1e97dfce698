package com.elmerio.model.components

/**
 * A product tag; its products come from GET products/tags/{id}.
 */
data class Tag(
    val id: Long? = null,
    val name: String? = null
)
