/*
 * Gson reads the bar from the schema; type picks search or category tabs, and CategoryBar holds
 * the tab colours.
 */
package com.elmerio.model.appArchitecture

import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.google.gson.annotations.SerializedName

/**
 * The bar under the toolbar: a search field or category tabs, with the tabs' colours.
 */
data class AssistantBar(
    val type: AssistantBarType? = null,
    @SerializedName("category_bar")
    val categoryBar: CategoryBar? = null
) {
    /**
     * ARGB numbers for the tabs; null when the schema leaves them out.
     */
    data class CategoryBar(
        @SerializedName("selected_item_color")
        val selectedItemColor: Long? = null,
        @SerializedName("unselected_item_color")
        val unselectedItemColor: Long? = null
    )
}
