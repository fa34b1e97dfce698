/*
 * Loads booking product data for bookingId and, when the response JSON holds redirect.url, posts
 * that URL to the view model's redirect; a failure posts a message to error instead. loading is
 * posted true before the awaited request and false after either outcome.
 */
package app.selrezo

import network.ApiClient
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel
import com.elmerio.model.ResponseModel

suspend fun getBookingDataAsync(viewModel: SelreZoViewModel, bookingId: Long) {
    viewModel.loading.postValue(true)
    val result = viewModel.repository.sendRequestAsync(ApiClient.getService().getBookingProduct(bookingId)).await()
    result.onFailure { throwable ->
        viewModel.error.postValue(viewModel.repository.getErrorMessage(throwable as Exception))
    }.onSuccess {
        val response = it as ResponseModel<*>?
        if (response != null) {
            val responseData = response.data as JsonObject?
            if (responseData != null && responseData.has("redirect")
                && responseData.getAsJsonObject("redirect").has("url")
            ) {
                viewModel.redirect.postValue(responseData.getAsJsonObject("redirect").get("url").asString)
            }
        }
    }
    viewModel.loading.postValue(false)
}
