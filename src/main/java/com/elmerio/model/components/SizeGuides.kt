package com.elmerio.model.components

import java.io.Serializable

/**
 * A size guide of a product; description is HTML.
 */
data class SizeGuides(
    val name: String? = null,
    val description: String? = null
) : Serializable
