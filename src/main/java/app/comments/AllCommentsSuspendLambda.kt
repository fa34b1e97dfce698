/*
 * Coroutine body that loads one page of comments and publishes the outcome through the view
 * model's LiveData.
 */
package app.comments

import network.ApiClient

import androidx.lifecycle.MutableLiveData

import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel

import kotlinx.coroutines.CoroutineScope

internal class AllCommentsSuspendLambda(
    val url: String,
    val viewModel: AllCommentsViewModel,
    val productId: Long,
    val page: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Starts the request, raises the loading flag, and waits for the result. It then posts either
     * an error message or the comments, and finally lowers the flag. postValue lets this run off
     * the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Comments are loaded by product id unless a page url is given
        val call = if (url.isEmpty()) {
            viewModel.repository.sendRequestAsync(ApiClient.getService().getProductComments(productId, page, 20))
        } else {
            viewModel.repository.sendRequestAsync(ApiClient.getService().getPageComments(url, page))
        }
        viewModel.loadingState.postValue(true)
        val result = call.await()
        result.onFailure {
            viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception))
        }
        result.onSuccess {
            (viewModel.comments as MutableLiveData<Any?>).postValue(it)
        }
        viewModel.loadingState.postValue(false)
    }
}
