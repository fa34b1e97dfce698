/*
 * Holds the comments screen's state: an event for each fetched page, the current Pagination, a
 * loading flag and the adapter that collects the comments.
 */
package com.elmerio.controller.fragments.sub.allComments

import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import app.comments.CommentsAdapter
import app.callbacks2.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network3.ErrorMapper
import javax.inject.Inject

@HiltViewModel
class AllCommentsViewModel @Inject constructor(
    val repository: ErrorMapper
) : BaseViewModel() {

    val comments = SingleLiveEvent<ResponseListModel<Comment>>()
    @JvmField
    var pagination = Pagination()
    /**
     * Set true before a next-page request and reset to false when a page arrives in the fragment's
     * observer.
     */
    var loading = false

    @JvmField
    val commentsCache: CommentsAdapter = CommentsAdapter()
}
