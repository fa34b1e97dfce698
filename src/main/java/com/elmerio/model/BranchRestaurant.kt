/*
 * Models the branches and addresses that the restaurant screens list, as Gson reads them, down to
 * their contacts and weekly hours.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * A pickup branch (GET branches) or a delivery address (GET address). isSelected is kept on the
 * device for the list the user picks from.
 */
data class BranchRestaurant(
    val id: Long? = null,
    val name: String? = null,
    val status: BranchStatus? = null,
    @SerializedName("is_restaurant")
    val isRestaurant: Boolean = false,
    @SerializedName("is_open")
    val isOpen: Boolean? = null,
    /** Minutes an order takes to get ready. */
    @SerializedName("preparation_time")
    val preparationTime: Int? = null,
    @SerializedName("closest_time")
    val closestTime: Time? = null,
    val formatted: Formatted? = null,
    /** An address's own position. */
    val lat: Double? = null,
    val lng: Double? = null,
    /** A branch's position. */
    val location: Location? = null,
    val contacts: Contacts? = null,
    @SerializedName("working_hours")
    val workingHours: ArrayList<WorkingHour>? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean = false
) {

    /** Any other status reads as null. */
    enum class BranchStatus {
        /**
         * No SerializedName is given, so only the exact string inactive maps to this constant.
         */
        inactive
    }

    /**
     * Used both for the closest opening time and for each working-hour range.
     */
    data class Time(
        val from: String? = null,
        val to: String? = null
    )

    /**
     * Only the first address line is read; Gson skips any other formatted fields.
     */
    data class Formatted(
        @SerializedName("address_one")
        val addressOne: String? = null
    )

    data class Location(
        val lat: Double? = null,
        val lng: Double? = null
    )

    /**
     * Any of the three numbers may be missing and then reads as null.
     */
    data class Contacts(
        val whatsapp: String? = null,
        val phone: String? = null,
        val telephone: String? = null
    )

    /** One day: its name and its opening ranges. */
    data class WorkingHour(
        val name: String? = null,
        val times: ArrayList<Time>? = null
    )
}
