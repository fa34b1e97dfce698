/*
 * Models the cart answer as Gson reads it. Each item carries both the product's full option list
 * and the choice made. convertCartModelToProductModel passes the cart item id and the item's own
 * option lists, not copies, so edits to those lists change this item.
 * convertCartModelToProductDetails passes productId with the image as the thumbnail.
 * copySelectedOption avoids that sharing by round-tripping through JSON. Its TypeToken keeps the
 * element type, so the copy holds SelectedOption objects rather than maps.
 */
package com.elmerio.model

import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.copyOptions
import com.elmerio.model.components.order.Price
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * A cart (GET cart/{id}): its items, total, coupon, free-shipping progress and loyalty prize.
 */
data class CartModel(
    val id: Long? = null,
    val items: ArrayList<CartProduct>? = null,
    @SerializedName("cart_total")
    val cartTotal: Price? = null,
    val coupon: Coupon? = null,
    @SerializedName("free_shipping")
    val freeShipping: FreeShipping? = null,
    @SerializedName("loyalty_program")
    val loyaltyProgram: CartLoyaltyProgram? = null
) {

    /**
     * An item of the cart: id is the cart item id, productId the product's. selectedOptions holds
     * the choice made, options all options of the product.
     */
    data class CartProduct(
        val id: Long? = null,
        @SerializedName("product_id")
        val productId: Long? = null,
        val name: String? = null,
        val image: String? = null,
        val sku: String? = null,
        var quantity: Int? = null,
        val notes: String? = null,
        val price: Price? = null,
        @SerializedName("regular_price")
        val regularPrice: Price? = null,
        @SerializedName("sale_price")
        val salePrice: Price? = null,
        @SerializedName("has_special_price")
        val hasSpecialPrice: Boolean? = null,
        @SerializedName("discount_details")
        val discountDetails: DiscountDetails? = null,
        @SerializedName("weight_label")
        val weightLabel: String? = null,
        @SerializedName("hide_quantity")
        val hideQuantity: Boolean? = null,
        @SerializedName("max_items_per_user")
        val maxItemsPerUser: Int? = null,
        val features: ProductDetails.Features? = null,
        @SerializedName("uploaded_files")
        val uploadedFiles: ArrayList<ImageModel>? = null,
        val options: ArrayList<ProductOption>? = null,
        @SerializedName("selected_options")
        val selectedOptions: ArrayList<SelectedOption>? = null,
        val skus: ArrayList<ProductDetails.Sku>? = null
    ) {
        /**
         * Works on the list passed in, not on this item's own options.
         */
        fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> = copyOptions(options)

        /** A deep copy, so that the values can be rewritten without touching this item. */
        fun copySelectedOption(selectedOptions: ArrayList<SelectedOption>): ArrayList<SelectedOption> =
            Gson().fromJson(Gson().toJson(selectedOptions), object : TypeToken<ArrayList<SelectedOption>>() {}.type)

        /** What the option sheet edits: this item, with its current choice. */
        fun convertCartModelToProductModel() = ProductModelForOptionSheet(
            id = id,
            name = name,
            image = image,
            notes = notes,
            quantity = quantity,
            regularPrice = regularPrice,
            salePrice = salePrice,
            hasSpecialPrice = hasSpecialPrice,
            hideQuantity = hideQuantity,
            maxItemsPerUser = maxItemsPerUser,
            features = features,
            options = options,
            selectedOptions = selectedOptions,
            skus = skus
        )

        /** The product of this item, to open its details. */
        fun convertCartModelToProductDetails() = Product(
            id = productId,
            name = name,
            thumbnail = image,
            sku = sku,
            price = price,
            regularPrice = regularPrice,
            salePrice = salePrice,
            hasSpecialPrice = hasSpecialPrice
        )
    }

    /**
     * Every field is optional; an answer without discount_details leaves the item's
     * discountDetails null.
     */
    data class DiscountDetails(
        val name: String? = null,
        @SerializedName("is_free")
        val isFree: Boolean? = null,
        @SerializedName("item_total_price")
        val itemTotalPrice: Price? = null,
        @SerializedName("special_price")
        val specialPrice: Price? = null
    )

    /** An applied coupon; value is a percentage or an amount off, by type. */
    data class Coupon(
        var name: String? = null,
        val type: CouponType? = null,
        val value: Double? = null
    )

    /**
     * Only percentage has a constant, and Gson reads any other type string as null.
     */
    enum class CouponType {
        percentage
    }

    /**
     * Both fields may be absent, so hasFreeShipping can be null as well as true or false.
     */
    data class FreeShipping(
        @SerializedName("has_free_shipping")
        val hasFreeShipping: Boolean? = null,
        @SerializedName("remaining_to_free_shipping")
        val remainingToFreeShipping: Price? = null
    )

    /** The customer's point balance and the prize exchanged into this cart, if any. */
    data class CartLoyaltyProgram(
        val points: Long? = null,
        val prize: Prize? = null
    )

    /**
     * The prize exchanged into the cart. Its points are a Long, the same type as the balance in
     * CartLoyaltyProgram.
     */
    data class Prize(
        val id: Long? = null,
        val name: String? = null,
        val points: Long? = null
    )
}
