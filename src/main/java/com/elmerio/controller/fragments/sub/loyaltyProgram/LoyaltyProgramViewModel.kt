/*
 * Loads the loyalty program and posts prize exchanges. Each runs as a coroutine in viewModelScope
 * that raises loadingState, awaits the request through errorMapper, and lowers loadingState again
 * whether the request worked or not. A loaded program is cached in loyaltyProgram and pushed into
 * pointAdapter. An exchange's returned cart goes out through cartLiveData.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import network.ApiClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.ResponseModel
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import app.loyalty.LoyaltyAdapter
import app.network3.ErrorMapper
import com.google.gson.Gson

class LoyaltyProgramViewModel(
    private val errorMapper: ErrorMapper,
) : BaseViewModel() {

    var loyaltyProgram: LoyaltyProgram? = null
    val pointAdapter = LoyaltyAdapter()

    val cartLiveData = MutableLiveData<CartModel>()

    fun fetchLoyaltyProgram() {
        viewModelScope.launch {
            loadingState.postValue(true)
            val response = errorMapper.sendRequestAsync<ResponseModel<LoyaltyProgram>>(ApiClient.getService().getLoyaltyProgram()).await()

            // A success with null data leaves the cached program and the adapter as they were.
            response.onSuccess {
                it?.data?.let { model ->
                    loyaltyProgram = model
                    pointAdapter.loyaltyProgram = model
                    // Runs on the main thread, since viewModelScope dispatches there, so the
                    // adapter can be redrawn directly.
                    pointAdapter.notifyDataSetChanged()
                }
            }
            response.onFailure { toastMessage.postValue(errorMapper.getErrorMessage(it as Exception)) }
            loadingState.postValue(false)
        }
    }


    fun postExchangePoints(cartId: Long, id: Long) {
        viewModelScope.launch {
            loadingState.postValue(true)
            // The body is {"loyalty_prize_id": id}; the cart id travels as a separate argument.
            val jsonObject = JsonObject().apply { addProperty("loyalty_prize_id", id) }

            val response = errorMapper.sendRequestAsync<ResponseModel<JsonObject>>(
                ApiClient.getService().exchangeLoyaltyPoints(cartId, jsonObject)
            ).await()

            response.onSuccess {
                it?.data?.let { data ->
                    if (data.has("message")) {
                        // The server's message reaches the screen through errorMessage.
                        errorMessage.postValue(data["message"].asString)
                    }
                    if (data.has("cart")) {
                        // The cart JSON is written out and parsed back to turn it into a
                        // CartModel.
                        cartLiveData.postValue(Gson().fromJson(Gson().toJson(data.getAsJsonObject("cart")), CartModel::class.java) as CartModel)
                    }
                }
            }
            response.onFailure { toastMessage.postValue(errorMapper.getErrorMessage(it as Exception)) }
            loadingState.postValue(false)
        }
    }

}
