/*
 * Gson maps the schema's "search" and "category" to these constants; any other value reads as
 * null.
 */
package com.elmerio.model.appArchitecture.enums

import com.google.gson.annotations.SerializedName

/**
 * What the toolbar assistant bar shows: a search field or the category tabs.
 */
enum class AssistantBarType {
    @SerializedName("search")
    Search,

    @SerializedName("category")
    Category
}
