/*
 * Gson model of one special offer whose get holds whichever reward it gives; CommentsAdapter picks
 * a card by checking products first, then tags, and otherwise shows the discounts table.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/**
 * An offer a product takes part in (GET products/{id}/specialoffer); get says what the buyer gets:
 * products, tags, or a table of discounts (one line each).
 */
data class SpecialOffer(
    val name: String? = null,
    val message: String? = null,
    val get: Get? = null
) {
    data class Get(
        val products: ArrayList<Product>? = null,
        val tags: ArrayList<Tag>? = null,
        @SerializedName("discounts_table")
        val discountsTable: ArrayList<String>? = null
    )
}
