/*
 * Gson reads each inbox entry into Notification; NotificationType says what the entry concerns,
 * and a campaign entry also carries Campaign with a target type and product.
 */
package com.elmerio.model

import com.elmerio.model.components.Product
import com.elmerio.model.components.order.Status
import com.google.gson.annotations.SerializedName

/**
 * An entry of the notifications inbox (GET notifications). type tells what it is about (an order,
 * a comment, a rating or a campaign) and the id of that item.
 */
data class Notification(
    val id: Long? = null,
    val type: NotificationType? = null,
    val status: Status? = null,
    val note: String? = null,
    /** "#RRGGBB" */
    val color: String? = null,
    @SerializedName("hex_icon")
    val hexIcon: Int? = null,
    @SerializedName("ago_time")
    val agoTime: String? = null,
    val campaign: Campaign? = null
) {

    /**
     * name picks a Type; id and referenceId come from id and reference_id.
     */
    data class NotificationType(
        val name: Type? = null,
        val id: Long? = null,
        @SerializedName("reference_id")
        val referenceId: Long? = null
    )

    /**
     * A name outside these four JSON values reads as null.
     */
    enum class Type {
        @SerializedName("order")
        Order,

        @SerializedName("comment")
        Comment,

        @SerializedName("rating")
        Rating,

        @SerializedName("campaign")
        Campaign
    }

    /**
     * Only buy_product is known; any other target type reads as null.
     */
    enum class TargetType {
        @SerializedName("buy_product")
        TargetBuyProduct
    }

    /**
     * title and content are the campaign's own text; targetProduct is a full Product read from
     * target_product.
     */
    data class Campaign(
        val title: String? = null,
        val content: String? = null,
        @SerializedName("target_type")
        val targetType: TargetType? = null,
        @SerializedName("target_product")
        val targetProduct: Product? = null
    )
}
