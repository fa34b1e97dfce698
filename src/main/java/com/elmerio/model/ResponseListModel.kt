package com.elmerio.model

import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * An API answer that carries a page of a list in data, with its pagination.
 */
open class ResponseListModel<T>(
    var data: ArrayList<T>? = null,
    var pagination: Pagination = Pagination(),
    /** How many comments there are in all, on a page of comments. */
    @SerializedName("comments_count")
    val commentsCountResponse: Int? = null
) : BaseModel()
