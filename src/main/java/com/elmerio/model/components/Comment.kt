package com.elmerio.model.components

/**
 * A comment on a product or a page.
 */
data class Comment(
    val id: Long? = null,
    val name: String? = null,
    val comment: String? = null,
    val rating: Int? = null,
    val date: String? = null
) {
    /** True when the comment carries no rating (page comments); the list then hides its stars. */
    fun showRatingContainer() = rating == null
}
