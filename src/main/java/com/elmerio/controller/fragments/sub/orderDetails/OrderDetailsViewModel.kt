/*
 * Loads one order through the injected ErrorMapper. On success the order's items replace the
 * adapter's list and the order is posted to orderDetails. On failure a mapped message is posted to
 * toastMessage, and loadingState brackets the whole request.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import adapters.OrderDetailsAdapter
import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.elmerio.model.components.order.OrderDetails
import com.elmerio.utils.BaseViewModel
import app.callbacks2.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network3.ErrorMapper
import app.orderdetails.ActionOrderDetails

class OrderDetailsViewModel @Inject constructor(val repository: ErrorMapper) :
    BaseViewModel() {

    val isLoading = SingleLiveEvent<Boolean>()
    val selectedOrderId = SingleLiveEvent<Long>()
    val orderDetails = SingleLiveEvent<OrderDetails>()
    val adapter = OrderDetailsAdapter().apply {
        // Stable ids require getItemId to return a fixed id for each item.
        setHasStableIds(true)
    }
    @JvmField
    val actions: ArrayList<ActionOrderDetails> = arrayListOf()

    fun fetchOrderDetails(orderId: Long) {
        viewModelScope.launch {
            loadingState.postValue(true)
            val result = repository.sendRequestAsync(ApiClient.getService().getOrderDetails(orderId)).await()
            result.onSuccess { response ->
                val orderDetailsModel = response?.data
                if (orderDetailsModel != null) {
                    // Null items count as an empty list, so the adapter is cleared, while a
                    // response with null data leaves both the adapter and orderDetails unchanged.
                    val items = orderDetailsModel.items ?: arrayListOf()
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                    orderDetails.postValue(orderDetailsModel)
                }
            }
            result.onFailure { error ->
                toastMessage.postValue(repository.getErrorMessage(error as Exception))
            }
            // This runs after whichever result handler applied, so the loading flag is cleared
            // after both success and failure.
            loadingState.postValue(false)
        }
    }
}
