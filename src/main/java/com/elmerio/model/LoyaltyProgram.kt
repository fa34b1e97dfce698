/*
 * Gson reads the program answer into LoyaltyProgram; the nested classes are its parts, and
 * PointType names how each Point is earned. The points balance and a prize's cost arrive as
 * strings, so any arithmetic on them must parse them first.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The store's loyalty program (GET loyalty-system/program): whether it runs, the customer's
 * balance, the ways to earn points and the prizes, grouped in pages.
 */
data class LoyaltyProgram(
    val status: Boolean? = null,
    val customer: Customer? = null,
    val points: ArrayList<Point>? = null,
    val prizes: ArrayList<Prize>? = null
) {

    data class Customer(
        @SerializedName("loyalty_program_points")
        val loyaltyProgramPoints: String? = null
    )

    /** A way to earn points; color is ARGB, icon an icon-font code point. */
    data class Point(
        val id: Long? = null,
        val key: PointType? = null,
        val name: String? = null,
        val description: String? = null,
        val points: Long? = null,
        val color: Long? = null,
        val icon: Int? = null,
        @SerializedName("share_store_url")
        val shareStoreUrl: String? = null
    )

    /** A page of prizes. */
    data class Prize(
        val title: String? = null,
        val items: ArrayList<PrizeItem>? = null
    )

    /**
     * Implements Serializable, unlike the other classes in this file.
     */
    data class PrizeItem(
        val id: Long? = null,
        val name: String? = null,
        val description: String? = null,
        val image: String? = null,
        @SerializedName("cost_points")
        val costPoints: String? = null
    ) : Serializable

    /**
     * Gson maps each JSON key to its constant through the annotation; a key outside these four
     * reads as a null key on the Point.
     */
    enum class PointType {
        @SerializedName("affiliate_link")
        AffiliateLink,

        @SerializedName("rating")
        Rating,

        @SerializedName("buy_from_store")
        BuyFormStore,

        @SerializedName("complete_personal_information")
        CompletePersonalInformation
    }
}
