package app.orderdetails

import java.io.Serializable

/**
 * Serializable, so every field must stay serializable; all four are Int or String.
 */
data class ActionOrderDetails(
    val action: Int,
    val icon: String?,
    val title: String,
    val url: String?,
) : Serializable
