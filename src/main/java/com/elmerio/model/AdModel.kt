/*
 * Describes an ad banner as Gson reads it from the server, with nested types for where a tap leads
 * and how the banner looks.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * An advertisement banner (GET advertisements). pages lists the screens it shows on ("all" for
 * every one); closeIn and currentPage are kept on the device: the screens where the user closed it
 * and the screen it is showing on.
 */
data class AdModel(
    val type: Type? = null,
    val style: Style? = null,
    val description: String? = null,
    val pages: ArrayList<String>? = null,
    @SerializedName("close_in")
    val closeIn: ArrayList<String> = arrayListOf(),
    @SerializedName("current_page")
    var currentPage: String = ""
) {

    /**
     * Where a click leads: name is external_link, page, product, offers or category.
     */
    data class Type(
        val name: String? = null,
        val id: Long = 0,
        val url: String? = null
    )

    /**
     * Every field defaults to null, so a style whose colors or icon are missing from the answer
     * keeps nulls there.
     */
    data class Style(
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("font_color")
        val fontColor: String? = null,
        /** An icon-font code point. */
        val icon: Long? = null
    )
}
