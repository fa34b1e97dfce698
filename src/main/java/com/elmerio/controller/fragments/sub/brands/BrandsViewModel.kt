/*
 * Loads one page of brands for a keyword and puts the result into both a list adapter and a grid
 * adapter, so the two always hold the same items. The pagination field keeps the page info from
 * the last response, and its currentPage is sent with the next request. A first page replaces the
 * adapters' contents and later pages are appended. A failure only posts an error message, and
 * loadingState is set while the request is awaited.
 */
package com.elmerio.controller.fragments.sub.brands

import network.ApiClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brands.BrandGridAdapter
import app.brands.BrandListAdapter
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import app.network3.ErrorMapper

class BrandsViewModel(val repository: ErrorMapper) : BaseViewModel() {
    var loading = false
    var pagination: Pagination = Pagination()
    var isEmpty = MutableLiveData<Boolean>()
    val brandsAdapter = BrandListAdapter().apply { setHasStableIds(true) }
    val brandsAdapter1 = BrandGridAdapter().apply { setHasStableIds(true) }

   fun loadBrands(keyword: String){
       viewModelScope.launch {
           // Twenty brands per page, for the page number held in pagination.
           val request = repository.sendRequestAsync(ApiClient.getService().getBrands(keyword,  pagination.currentPage, 20))
           loadingState.postValue(true)
           request.await()
               .onFailure { errorMessage.postValue(repository.getErrorMessage(it as Exception)) }
               .onSuccess {
                   val response = it as ResponseListModel<Brand>?
                   loading = false
                   // If the response has no pagination, a default Pagination is used instead.
                   pagination = response?.pagination ?: Pagination()
                   val data = response?.data ?: arrayListOf()
                   // The first page replaces the list, later pages are appended
                   if (pagination.currentPage == 1) {
                       brandsAdapter.brands.clear()
                       brandsAdapter.brands.addAll(data)
                       brandsAdapter.notifyDataSetChanged()
                   } else {
                       // For example, with 20 brands shown and 20 more arriving, the insert is
                       // reported as 20 items starting at position 20.
                       val size = brandsAdapter.brands.size
                       brandsAdapter.brands.addAll(data)
                       brandsAdapter.notifyItemRangeInserted(size, data.size)
                   }
                   val list = response?.data ?: arrayListOf()
                   if (pagination.currentPage == 1) {
                       brandsAdapter1.brands.clear()
                       brandsAdapter1.brands.addAll(list)
                       brandsAdapter1.notifyDataSetChanged()
                   } else {
                       val size = brandsAdapter1.brands.size
                       brandsAdapter1.brands.addAll(list)
                       brandsAdapter1.notifyItemRangeInserted(size, list.size)
                   }
                   // setValue works here because viewModelScope runs on the main thread, and
                   // emptiness is judged from the grid adapter.
                   isEmpty.setValue(brandsAdapter1.brands.isEmpty())
               }
           // Runs after await on both success and failure, so the loading state always ends.
           loadingState.postValue(false)
       }
   }

}
