/*
 * Holds the comments and offers adapters and a message event that is delivered once, kept in the
 * view model rather than in the view.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import app.callbacks2.SingleLiveEvent
import com.elmerio.utils.BaseViewModel
import comments.CommentsAdapter
import app.network3.ErrorMapper
import app.components.adapters.OffersAdapter

class CommentsAndOffersViewModel(val repository: ErrorMapper) : BaseViewModel() {

    val messageLiveData = SingleLiveEvent<String>()

    val commentsAdapter = CommentsAdapter()
    val eventHandler = app.comments.CommentsAdapter()
    val offersAdapter = OffersAdapter()

    init {
        // Stable ids let the lists keep item identity across data updates.
        commentsAdapter.setHasStableIds(true)
        offersAdapter.setHasStableIds(true)
    }
}
