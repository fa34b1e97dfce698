/*
 * Loads notifications page by page into the adapter it owns. getNotificationsAsync requests
 * pagination.currentPage, stores the page info from the response, replaces or extends
 * adapter.items and posts the list to notifications. The loading flag brackets each request, and a
 * failure posts an error message to toastMessage.
 */
package com.elmerio.controller.fragments.main.notifications

import androidx.lifecycle.viewModelScope
import com.elmerio.model.Notification
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import app.callbacks2.SingleLiveEvent
import kotlinx.coroutines.launch
import app.network3.ErrorMapper
import network.ApiClient
import app.notifications.NotificationsAdapter

class NotificationsViewModel(val repository: ErrorMapper) : BaseViewModel() {
    val notifications: SingleLiveEvent<ArrayList<Notification>> = SingleLiveEvent()
    val productDetails: SingleLiveEvent<ProductDetails> = SingleLiveEvent()
    @JvmField
    var pagination: Pagination = Pagination()
    @JvmField
    var isFirstLoad: Boolean = false
    val adapter: NotificationsAdapter = NotificationsAdapter()

    fun getNotificationsAsync() {
        viewModelScope.launch {
            loadingState.postValue(true)
            val result = repository.sendRequestAsync<ResponseListModel<Notification>?>(
                ApiClient.getService().getNotifications(pagination.currentPage)
            ).await()
            
            result.onSuccess { response ->
                pagination = response?.pagination ?: Pagination()
                // A response without data adds nothing, though a first page still clears the list.
                val data = response?.data ?: ArrayList()

                // The first page replaces the list, later pages are appended
                if (pagination.currentPage == 1) {
                    adapter.items.clear()
                }

                adapter.items.addAll(data)
                adapter.notifyDataSetChanged()
                
                // Posts the adapter's own list object rather than a copy.
                notifications.postValue(adapter.items)
            }
            
            result.onFailure { exception ->
                toastMessage.postValue(repository.getErrorMessage(exception as Exception))
            }
            
            // Reached after either outcome, so the loading flag is cleared on success and failure
            // alike.
            loadingState.postValue(false)
        }
    }
}
