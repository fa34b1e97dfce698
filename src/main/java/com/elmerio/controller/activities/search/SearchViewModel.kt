/*
 * Runs the product search for SearchActivity: getProducts requests one page of 10 results for the
 * text, posts the list to products, and replaces pagination with the server's, which the screen's
 * scroll listener then reads.
 */
package com.elmerio.controller.activities.search

import androidx.lifecycle.viewModelScope
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import network.ApiClient
import app.callbacks2.SingleLiveEvent
import kotlinx.coroutines.launch
import app.network3.ErrorMapper
import callbacks.SearchResultsController

class SearchViewModel(val repository: ErrorMapper) : BaseViewModel(){
    // Live data
    val products = SingleLiveEvent<ArrayList<Product>>()
    var isLoading = false
    @JvmField
    var pagination: Pagination = Pagination()
    @JvmField
    val productsAdapter = SearchResultsController()

    /** The same as [getProducts], under the name the pull-to-refresh callback uses. */
    fun searchProducts(text: String) = getProducts(text)

    fun getProducts(text: String) {
        viewModelScope.launch {
            loadingState.postValue(true)
            repository.sendRequestAsync(
                ApiClient.getService().searchProducts(
                    text,
                    "",
                    pagination.currentPage.also {
                        pagination.currentPage = it.plus(1)
                    }, 10
                )
            ).await().onSuccess {
                it?.pagination?.let { paginationItem ->
                    pagination = paginationItem
                }
                // A null body posts an empty list.
                products.postValue(it?.data ?: arrayListOf())
            }.onFailure {
                toastMessage.postValue(repository.getErrorMessage(it as Exception))
            }

            // Reached after success and after failure, so the loading flags are cleared either
            // way.
            isLoading = false
            loadingState.postValue(false)
        }
    }
}
