/*
 * Serializable order action with an action code, icon, title and url.
 */
package app.orderdetails

import java.io.Serializable

data class ActionOrderDetails(
    val action: Int,
    @JvmField val icon: String?,
    @JvmField val title: String,
    val url: String?,
) : Serializable
