/*
 * Gson reads the about list as a tree of SettingAbout entries: a group's items are entries of the
 * same class, and type picks the kind from ContactType.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * An entry of the store's about list (GET store/about): a group (Pages, ContactLinks, ...) whose
 * items are pages, links or contacts. A page's id is its page id. The drawer also lists the
 * user's own entries (orders, wish_list, ...) in this form, with a negative genId.
 */
data class SettingAbout(
    @SerializedName("gen_id")
    val genId: Long? = null,
    val id: String? = null,
    val name: String? = null,
    /** An icon-font code point. */
    val icon: Int? = null,
    val type: ContactType? = null,
    val url: String? = null,
    val items: ArrayList<SettingAbout>? = null
) {

    /**
     * There are no annotations, so the JSON must carry each name exactly as written here, case
     * included.
     */
    enum class ContactType {
        Pages,
        ContactLinks,
        maroof,
        tax,
        snapchat,
        tiktok,
        twitter,
        instagram,
        whatsapp,
        facebook,
        phone,
        mobile,
        email,
        youtube
    }
}
