/*
 * Fetches store categories through the shop API as LiveData: makeRequest emits a status-3
 * Resource, then handelRequest's outcome if any, then a status-4 Resource, all tagged with type.
 */
package app.repo.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.ShopApi
import app.network3.Resource
import kotlinx.coroutines.Dispatchers
import com.elmerio.model.ResponseListModel

class CategoryRequests : BaseRequests<ShopApi>(ShopApi::class.java) {

  suspend fun handelRequest(type: Int): Resource<ResponseListModel<*>>? {
    val pairs =
      try {
        val result =
          when (type){
          1 -> api.getStoreCategories()
          else -> null
        }
        // Only type 1 has a call, wrapped as a status-1 Resource. Any other type gives null, so
        // makeRequest emits just the two markers.
        if (result != null) Resource(1,result, type) else null
      }catch (e : Exception){
        return errorHandler.handleError(e, type) as Resource<ResponseListModel<*>>?
      }
      return pairs as Resource<ResponseListModel<*>>?
  }

  fun makeRequest(type: Int): LiveData<Resource<*>?> {
  return  liveData(  Dispatchers.IO) {
    emit(Resource(3, null, type))
    val pair: Resource<ResponseListModel<*>>? = handelRequest(type)
    if (pair != null) {
      emit(pair)
    }
    emit(Resource(4, null, type))
  }
  }
}
