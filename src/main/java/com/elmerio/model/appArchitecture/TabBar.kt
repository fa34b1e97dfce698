/*
 * Gson reads the bottom bar from the schema; each Tab ties a ScreenType to its title, position and
 * icon.
 */
package com.elmerio.model.appArchitecture

import com.elmerio.model.appArchitecture.enums.ScreenType
import com.google.gson.annotations.SerializedName

/**
 * The bottom navigation: its background colour and its tabs.
 */
data class TabBar(
    val bg: Long? = null,
    val tabs: ArrayList<Tab>? = null,
    @SerializedName("selected_tab_color")
    val selectedTabColor: Long? = null,
    @SerializedName("unselected_tab_color")
    val unselectedTabColor: Long? = null
) {
    /**
     * The same class also reads the translated tabs of LanguageWords.MobileAppWords.
     */
    data class Tab(
        val type: ScreenType? = null,
        val text: String? = null,
        val position: Int? = null,
        /** Icon-font glyph code of the tab. */
        val icon: Long? = null
    )
}
