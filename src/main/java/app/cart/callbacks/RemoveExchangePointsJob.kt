/*
 * Sends the prize id for a cart to the exchange-points update endpoint, between posts of
 * refreshing true and false. The data object of a successful response is read for two optional
 * members: a message, posted as the error message, and a cart, converted to CartModel and posted
 * to the cart LiveData. A failure posts the repository's error text as a toast.
 */
package app.cart.callbacks

import network.ApiClient
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseModel
import com.google.gson.Gson

/**
 * Removes the exchanged loyalty prize from the cart and posts the returned message and cart.
 */
class RemoveExchangePointsJob(
    private val viewModel: CardViewModel,
    private val cartId: Long,
    private val prizeId: Long
) {

    suspend operator fun invoke() {
        viewModel.refreshing.postValue(true)
        val data = JsonObject().apply {
            addProperty("loyalty_prize_id", prizeId)
        }
        val result = viewModel.repository.sendRequestAsync(ApiClient.getService().updateExchangeLoyaltyPoints(cartId, data)).await()
        result.onSuccess {
            val response = it as ResponseModel<*>?
            val theResponse = response?.data as JsonObject?
            theResponse?.let { theRespose ->

                if (theRespose.has("message")) {
                    val errorMessage = theRespose.get("message").asString
                    viewModel.errorMessage.postValue(errorMessage)
                }
                if (theRespose.has("cart")) {
                    // The cart object is serialized back to a string and parsed to CartModel. Both
                    // the message and the cart can be posted from one response.
                    val cartModel = Gson().fromJson(
                        Gson().toJson(theRespose.getAsJsonObject("cart")),
                        CartModel::class.java
                    ) as CartModel
                    viewModel.cartLiveData.postValue(cartModel)
                }

            }
        }.onFailure {
            viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception))
        }

        viewModel.refreshing.postValue(false)
    }
}
