/*
 * Open base envelope whose fields subclasses inherit; Gson fills inherited fields too, so every
 * response exposes success, message, error and newCartId.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * The envelope every API answer shares: whether it succeeded, a message, an error on failure, and
 * the new cart id that an error 303 carries. ResponseModel and ResponseListModel add the payload.
 */
open class BaseModel(
    val success: Boolean? = null,
    val message: String? = null,
    val error: Error? = null,
    @SerializedName("new_cart_id")
    val newCartId: Long? = null
) {

    /**
     * arrayErrorMessages flattens every field's list, so fields {email:[a], phone:[b, c]} gives
     * three lines in HashMap iteration order, while a null map or one holding only empty lists
     * falls back to message.
     */
    data class Error(
        val code: String? = null,
        val message: String? = null,
        /** Field name to its messages, as a validation failure lists them. */
        val fields: HashMap<String, ArrayList<String>>? = null
    ) {
        /**
         * Every field message on its own line, or the plain message when there are none.
         */
        internal val arrayErrorMessages: String?
            get() = fields?.values?.flatten()?.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: message
    }
}
