package com.elmerio.model

/**
 * An image chosen for a cart item or an image option: its id once uploaded, and its URL or local
 * path (null while the slot is empty).
 */
data class ImageModel(
    val id: Long? = null,
    var url: String? = null
)
