/*
 * Requests booking data for a product and suspends on await until the result arrives. A redirect
 * URL in the response is posted to messages, and a failure posts an error text to toastMessage.
 * refreshing is posted true before the request and false after the result is handled.
 */
package app.productdetails.callbacks

import network.ApiClient
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel
import com.elmerio.model.ResponseModel

suspend fun fetchBookingData(viewModel: ProductDetailsViewModel, productId: Long) {
    viewModel.refreshing.postValue(true)
    val result = viewModel.repository.sendRequestAsync(ApiClient.getService().getBookingProduct(productId)).await()
    result.onSuccess { response ->
        val data = (response as? ResponseModel<*>)?.data as JsonObject?
        if (data != null && data.has("redirect")) {
            val redirect = data.getAsJsonObject("redirect")
            if (redirect.has("url")) {
                viewModel.messages.postValue(redirect.get("url").asString)
            }
        }
    }
    result.onFailure { error ->
        viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage((error as Exception)))
    }
    viewModel.refreshing.postValue(false)
}
