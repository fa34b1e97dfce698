package com.elmerio.model

import java.io.Serializable

/**
 * A push notification as the app routes it. isForeground is true when it arrived while the app
 * was in front (a banner shows) and false when the user tapped it (the app navigates).
 */
data class NotificationAlert(
    val title: String? = null,
    val body: String? = null,
    var isForeground: Boolean = false,
    var additionalData: AdditionalData? = null
) : Serializable {

    /** What the notification is about: type product or rating, and that item's id. */
    data class AdditionalData(
        val id: Long? = null,
        val type: String? = null
    ) : Serializable
}
