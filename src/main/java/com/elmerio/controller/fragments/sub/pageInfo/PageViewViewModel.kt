/*
 * Loads a page and its comments for PageInfoFragment through the repository and hands the results
 * to the fragment through two LiveData fields. Failures become a toast message built by the
 * repository's error mapping.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import androidx.lifecycle.viewModelScope
import network.ApiClient
import app.comments.CommentsAdapter
import app.network3.ErrorMapper
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch

class PageViewViewModel(val repository: ErrorMapper) : BaseViewModel() {
    @JvmField
    val commentsMapper = CommentsAdapter()
    val commentsLiveData =
        app.callbacks2.SingleLiveEvent<ArrayList<Comment>>()
    val pageLiveData =
        app.callbacks2.SingleLiveEvent<Page>()


    fun fetchComments(pageId: String) {
        viewModelScope.launch {
            loadingState.postValue(true)
            // The awaited result is checked twice: a failure posts the mapped error message, and a
            // success posts the comment list, or an empty list when the body or its data is null.
            repository.sendRequestAsync(ApiClient.getService().getPageComments(pageId = pageId)).await().let {
                it.exceptionOrNull()?.let { throwable ->
                    toastMessage.postValue(repository.getErrorMessage(throwable as Exception))
                }
                if (it.isSuccess)
                    commentsLiveData.postValue(((it.getOrNull() as ResponseListModel<Comment>?)?.data) ?: ArrayList())
            }
            loadingState.postValue(false)
        }
    }


    /**
     * Unlike fetchComments, this does not post loadingState, and a success may post null when the
     * response carries no page.
     */
    fun fetchPageContent(pageId: String) {
        viewModelScope.launch {
            repository.sendRequestAsync(ApiClient.getService().getPage(pageId = pageId)).await().let {
                it.exceptionOrNull()?.let { throwable ->
                    toastMessage.postValue(repository.getErrorMessage(throwable as Exception))
                }
                if (it.isSuccess)
                    pageLiveData.postValue(((it.getOrNull() as ResponseModel<Page>?)?.data))
            }
        }
    }

}
