package com.elmerio.model.components

/**
 * A store page (GET store/pages/{id}); content is HTML.
 */
data class Page(
    val id: String? = null,
    val name: String? = null,
    val content: String? = null
)
