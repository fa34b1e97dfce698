/*
 * Every field is nullable with a null default, so a testimonial lacking rating or customer data
 * still parses.
 */
package com.elmerio.model.components

/**
 * A customer's testimonial on the home page.
 */
data class Testimonial(
    val message: String? = null,
    val rating: Int? = null,
    val customer: Customer? = null
) {
    data class Customer(
        val name: String? = null,
        val city: String? = null,
        val avatar: String? = null
    )
}
