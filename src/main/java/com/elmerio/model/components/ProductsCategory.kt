/*
 * Listing page model in which ResponseListModel supplies the page of Products and this class adds
 * only the sort options sent with it.
 */
package com.elmerio.model.components

import com.elmerio.model.ResponseListModel
import com.google.gson.annotations.SerializedName

/**
 * A page of products of a listing (category, offers, search, tag...), with the ways it can be
 * sorted; a SortOption's id is the sort_by value.
 */
class ProductsCategory(
    @SerializedName("sort_options")
    val sortOptions: ArrayList<SortOption>? = null
) : ResponseListModel<Product>() {
    data class SortOption(
        val id: String? = null,
        val name: String? = null
    )
}
