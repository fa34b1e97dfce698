/*
 * ProductDetails.convertProductDetailsToProductModel builds one by hand, and the annotated keys
 * let Gson map it to the API's snake_case names. The sheet offers the choices in options, and skus
 * gives the stock of each combination of option values, with selectedOptions holding the current
 * choice when there is one.
 */
package com.elmerio.model.components

import com.elmerio.model.SelectedOption
import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/**
 * What the option sheet needs of a product, built from product details (id is the product id) or
 * from a cart item (id is the cart item id, selectedOptions its current choice).
 */
data class ProductModelForOptionSheet(
    val id: Long? = null,
    val name: String? = null,
    val image: String? = null,
    val notes: String? = null,
    val quantity: Int? = null,
    @SerializedName("regular_price")
    val regularPrice: Price? = null,
    @SerializedName("sale_price")
    val salePrice: Price? = null,
    @SerializedName("has_special_price")
    val hasSpecialPrice: Boolean? = null,
    @SerializedName("hide_quantity")
    val hideQuantity: Boolean? = null,
    @SerializedName("max_items_per_user")
    val maxItemsPerUser: Int? = null,
    val features: ProductDetails.Features? = null,
    val options: ArrayList<ProductOption>? = null,
    @SerializedName("selected_options")
    val selectedOptions: ArrayList<SelectedOption>? = null,
    val skus: ArrayList<ProductDetails.Sku>? = null
) {
    /**
     * Delegates to copyOptions in the same way as ProductDetails.copyOption, so both sources hand
     * the sheet option lists the same way.
     */
    fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> = copyOptions(options)
}
