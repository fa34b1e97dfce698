/*
 * Gson reads the user answer into User, with the phone nested as Mobile and gender as GenderType.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer (GET auth/user).
 */
data class User(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    val email: String? = null,
    val phone: Mobile? = null,
    val avatar: String? = null,
    val gender: GenderType? = null,
    val birthday: String? = null
) {
    /** The mobile number without its country calling code, which code holds ("966"). */
    data class Mobile(
        val number: Long? = null,
        val code: String? = null
    )

    /**
     * The JSON carries these lowercase names as they stand; anything else reads as null.
     */
    enum class GenderType {
        male,
        female
    }
}
