/*
 * Reads the location request from an org.json object; a missing key gives null rather than zero or
 * false.
 */
package com.elmerio.model

import org.json.JSONObject

/**
 * The details of the checkout page's location request: the position to start from, if any, and
 * whether place search is offered.
 */
class MapLocation(json: JSONObject) {
    /**
     * optDouble returns NaN for a missing or non-numeric value, and NaN becomes null.
     */
    val lat: Double? = json.optDouble("lat").takeUnless { it.isNaN() }
    val lng: Double? = json.optDouble("lng").takeUnless { it.isNaN() }
    val isSupportLocationPlaces: Boolean? =
        if (json.has("is_support_location_places")) json.optBoolean("is_support_location_places") else null
}
