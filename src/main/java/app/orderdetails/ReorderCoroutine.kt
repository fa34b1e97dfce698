/*
 * Suspends while the reorder request runs, with loadingState set true before it and false after
 * it. On success with a data object, it logs send_reorder, posts any message to errorMessage and
 * posts any cart_id to selectedOrderId. On failure, it posts the repository's error text to
 * toastMessage.
 */
package app.orderdetails

import network.ApiClient
import app.callbacks2.AnalyticsTracker
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel

/**
 * Reorders the given order and posts the response message and the new cart id, or the error.
 */
suspend fun OrderDetailsViewModel.postReorderAsync(orderId: Long) {
    loadingState.postValue(true)
    val result = repository.sendRequestAsync(ApiClient.getService().reorder(orderId)).await()
    result.onSuccess { value ->
        val responseModel = value as ResponseModel<*>?
        if (responseModel != null) {
            val data = responseModel.data as JsonObject?
            if (data != null) {
                // The event is logged whenever data is present, even if it holds neither message
                // nor cart_id.
                AnalyticsTracker.logEvent("send_reorder")
                val msgElem = data.get("message")
                val msg = msgElem?.asString
                if (msg != null) {
                    errorMessage.postValue(msg)
                }
                val cartElem = data.get("cart_id")
                val cart = cartElem?.asLong
                if (cart != null) {
                    selectedOrderId.postValue(cart)
                }
            }
        }
    }
    result.onFailure {
        toastMessage.postValue(repository.getErrorMessage(it as Exception))
    }
    loadingState.postValue(false)
}
