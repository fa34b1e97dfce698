/*
 * Raises the view model's refreshing flag, awaits the booking request for the product, posts any
 * redirect.url string from the JSON data to messageLiveData and any failure's message to
 * toastMessage, then lowers the flag.
 */
package app.product.details

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import com.elmerio.model.ResponseModel
import network.ApiClient

public suspend fun loadBookingData(model: CommentsAndOffersViewModel, productId: Long) {
    model.refreshing.postValue(true)
    val result = model.repository.sendRequestAsync(ApiClient.getService().getBookingProduct(productId)).await()
    // A failed request gives null here, so the redirect branch is skipped and only the error
    // branch below posts anything.
    val response = result.getOrNull() as ResponseModel<*>?
    if (response != null) {
        val data = response.data as JsonObject?
        if (data != null && data.has("redirect")) {
            val redirect = data.getAsJsonObject("redirect")
            if (redirect.has("url")) {
                model.messageLiveData.postValue(redirect.get("url").asString)
            }
        }
    }
    result.exceptionOrNull()?.let { error ->
        model.toastMessage.postValue(model.repository.getErrorMessage(error as Exception))
    }
    model.refreshing.postValue(false)
}
