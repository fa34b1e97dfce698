package com.elmerio.model

/**
 * A row of the restaurant drawer: home, a store page (id is the page id), or an account item whose
 * type is profile, my_order or rating.
 */
data class RestaurantSliderMenu(
    val id: Long? = null,
    val name: String? = null,
    /** An icon-font glyph. */
    val icon: String? = null,
    val type: String? = null,
    val isSelected: Boolean = false
)
