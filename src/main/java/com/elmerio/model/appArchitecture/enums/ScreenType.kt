/*
 * Gson maps each tab type string to the constant under its annotation; an unknown screen type
 * reads as null.
 */
package com.elmerio.model.appArchitecture.enums

import com.google.gson.annotations.SerializedName

/**
 * The screen a bottom tab opens.
 */
enum class ScreenType {
    @SerializedName("home")
    Home,

    @SerializedName("categories")
    Categories,

    @SerializedName("cart")
    Cart,

    @SerializedName("notifications")
    Notifications,

    @SerializedName("settings")
    Settings
}
