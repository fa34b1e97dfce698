/*
 * Gson builds the whole tree from one translations file: each group class holds one map per screen
 * area, and a word is looked up by group, then area, then key. Every group and map has a default,
 * so a file that lacks a group still gives empty maps, and a lookup returns null instead of
 * failing on the group.
 */
package com.elmerio.model

import com.elmerio.model.appArchitecture.TabBar
import com.google.gson.annotations.SerializedName

/**
 * The store's words in one language (GET translations/{lang}.json), grouped by where they show.
 * Each group maps a word key to its text.
 */
data class LanguageWords(
    val pages: PagesWords = PagesWords(),
    val blocks: BlocksWords = BlocksWords(),
    val common: CommonWords = CommonWords(),
    @SerializedName("mobile_app")
    val mobileApp: MobileAppWords = MobileAppWords(),
    val config: Config = Config()
) {

    /**
     * A concrete subclass of HashMap<String, String> with a no-argument constructor, so Gson can
     * create it and take its String keys and values from the supertype.
     */
    class ElmerioHashMap : HashMap<String, String>()

    /**
     * Words for whole pages, one map per page.
     */
    data class PagesWords(
        val products: ElmerioHashMap = ElmerioHashMap(),
        val orders: ElmerioHashMap = ElmerioHashMap(),
        val checkout: ElmerioHashMap = ElmerioHashMap(),
        val cart: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("loyalty_program")
        val loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
        val rating: ElmerioHashMap = ElmerioHashMap(),
        val notifications: ElmerioHashMap = ElmerioHashMap(),
        val profile: ElmerioHashMap = ElmerioHashMap(),
        val categories: ElmerioHashMap = ElmerioHashMap()
    )

    data class BlocksWords(
        val header: ElmerioHashMap = ElmerioHashMap(),
        val footer: ElmerioHashMap = ElmerioHashMap(),
        val home: ElmerioHashMap = ElmerioHashMap(),
        val comments: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("buy_as_gift")
        val buyAsGift: ElmerioHashMap = ElmerioHashMap()
    )

    /**
     * Words shared across screens: element labels, titles, messages and errors.
     */
    data class CommonWords(
        val elements: ElmerioHashMap = ElmerioHashMap(),
        val titles: ElmerioHashMap = ElmerioHashMap(),
        val messages: ElmerioHashMap = ElmerioHashMap(),
        val errors: ElmerioHashMap = ElmerioHashMap()
    )

    data class MobileAppWords(
        val strings: ElmerioHashMap = ElmerioHashMap(),
        /** Tab titles by screen type; when empty the schema's tab bar is used. */
        val tabs: ArrayList<TabBar.Tab>? = null
    )

    /**
     * If the file leaves the key out, loginAsGuest stays null.
     */
    data class Config(
        /** 1 when a guest must sign in before checking out. */
        @SerializedName("login_as_guest")
        val loginAsGuest: Int? = null
    )
}
