/*
 * Posts a comment on a page through the API service and reports the result on the view model's
 * LiveData. A failure's message goes to toastMessage, a returned SendCommentResponse message goes
 * to errorMessage, and loadingState is true while the request runs.
 */
package app.comments.pages

import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.SendCommentResponse

import network.ApiClient

suspend fun PageViewViewModel.postCommentOnPage(pageId: String, commentParams: HashMap<String, String>) {
        loadingState.postValue(true)
        val result = (repository.sendRequestAsync(ApiClient.getService().addPageComment(pageId, commentParams))).await()
        result.exceptionOrNull()?.let {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
        (result.getOrNull() as ResponseModel<*>?)?.let {
            (it.data as SendCommentResponse?)?.message?.let {
                errorMessage.postValue(it)
            }
        }
        loadingState.postValue(false)
}
