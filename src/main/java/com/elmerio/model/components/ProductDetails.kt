/*
 * Gson reads the details answer into ProductDetails; because it extends Product, the inherited
 * fields such as id, name and the prices are filled from the same JSON object.
 * convertProductDetailsToProductModel passes the fields the option sheet needs into
 * ProductModelForOptionSheet, starting at quantity 1 and leaving notes and selectedOptions null.
 * Because it is a data class over an open parent, its equals, hashCode and toString cover only the
 * fields declared here, not the inherited Product ones.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product in full (GET products/{id}/details): the Product fields and the rest. specialOffer,
 * comments and the gift and size guide lists are filled in later from their own requests.
 */
data class ProductDetails(
    val description: String? = null,
    val images: ArrayList<Image>? = null,
    val brand: Brand? = null,
    val tags: ArrayList<Tag>? = null,
    @SerializedName("services_blocks")
    val servicesBlocks: ServicesBlocks? = null,
    @SerializedName("has_size_guide")
    val hasSizeGuide: Boolean? = null,
    @SerializedName("weight_label")
    val weightLabel: String? = null,
    @SerializedName("hide_quantity")
    val hideQuantity: Boolean? = null,
    @SerializedName("max_items_per_user")
    val maxItemsPerUser: Int? = null,
    val features: Features? = null,
    val options: ArrayList<ProductOption>? = null,
    val skus: ArrayList<Sku>? = null,
    @SerializedName("special_offer")
    var specialOffer: ArrayList<SpecialOffer>? = null,
    var comments: ArrayList<Comment>? = null,
    @SerializedName("gift_texts")
    var giftTextsList: ArrayList<GiftIText>? = null,
    @SerializedName("gift_images")
    var giftImagesList: ArrayList<Image>? = null,
    @SerializedName("size_guides")
    var sizeGuidesList: ArrayList<SizeGuides>? = null
) : Product() {

    /**
     * Hands the list to copyOptions and returns the result, the same way
     * ProductModelForOptionSheet.copyOption does.
     */
    fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> = copyOptions(options)

    /** What the option sheet shows for this product; the first image is its picture. */
    fun convertProductDetailsToProductModel() = ProductModelForOptionSheet(
        id = id,
        name = name,
        image = images?.firstOrNull()?.url,
        quantity = 1,
        regularPrice = regularPrice,
        salePrice = salePrice,
        hasSpecialPrice = hasSpecialPrice,
        hideQuantity = hideQuantity,
        maxItemsPerUser = maxItemsPerUser,
        features = features,
        options = options,
        skus = skus
    )

    /**
     * type, url and videoUrl come from type, url and video_url; a type other than image or video
     * reads as null.
     */
    data class Image(
        val type: ImageType? = null,
        val url: String? = null,
        @SerializedName("video_url")
        val videoUrl: String? = null
    )

    enum class ImageType {
        image,
        video
    }

    /**
     * Only instalment plans are read from services_blocks; a block without them gives a null list.
     */
    data class ServicesBlocks(
        val installments: ArrayList<Installment>? = null
    ) {
        /** An instalment plan; details is the URL of its page. */
        data class Installment(
            val logo: String? = null,
            val title: String? = null,
            val details: String? = null
        )
    }

    /** A preset gift message. */
    data class GiftIText(
        val id: Long? = null,
        val text: String? = null
    ) : Serializable

    /** Which contacts the back-in-stock request asks for. */
    data class AvailabilityNotify(
        val email: Boolean? = null,
        val mobile: Boolean? = null,
        val sms: Boolean? = null
    )

    /**
     * Each switch is a nullable Boolean, so a missing key gives null rather than false;
     * availabilityNotify is null when its key is absent.
     */
    data class Features(
        val note: Boolean? = null,
        @SerializedName("upload_file")
        val uploadFile: Boolean? = null,
        @SerializedName("quick_buy")
        val quickBuy: Boolean? = null,
        @SerializedName("buy_as_gift")
        val buyAsGift: Boolean? = null,
        @SerializedName("availability_notify")
        val availabilityNotify: AvailabilityNotify? = null
    )

    /**
     * A stock-keeping unit: the option values it stands for and its stock.
     */
    data class Sku(
        val id: Long? = null,
        @SerializedName("stock_quantity")
        val stockQuantity: Int? = null,
        @SerializedName("related_options")
        val relatedOptions: ArrayList<Long>? = null,
        @SerializedName("is_user_subscribed")
        val userSubscribed: Boolean? = null
    ) {
        /** Whether the user asked to hear when this unit is back in stock. */
        fun isUserSubscribedToSku() = userSubscribed == true
    }
}
