package com.elmerio.model

/**
 * An option choice of a cart item, as sent in the options of an add or update: id is the option
 * id, value the chosen value id, list of ids or text. name and valueName are what the cart row
 * shows.
 */
data class SelectedOption(
    val id: Long? = null,
    val name: String? = null,
    var valueName: String? = null,
    var value: Any? = null
)
