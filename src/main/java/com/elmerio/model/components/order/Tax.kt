/*
 * Carries an order's tax as optional percent text and Price amount, both null by default.
 */
package com.elmerio.model.components.order

data class Tax(
        val percent: String? = null,
        val amount: Price? = null
)
