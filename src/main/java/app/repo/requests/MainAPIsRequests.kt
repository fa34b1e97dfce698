/*
 * Maps type codes to shop API calls for homepage components, schema, settings and payment methods,
 * and streams each outcome as LiveData between status-3 and status-4 Resources.
 */
package app.repo.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.ShopApi
import app.network3.Resource
import kotlinx.coroutines.Dispatchers

class MainAPIsRequests : BaseRequests<ShopApi>(ShopApi::class.java) {

  suspend fun handelRequest(type: Int, limit: Int): Resource<Any>? {
    val pairs =
      try {
        val result = when (type){
          0 -> api.getHomepageComponents(limit)
          2 -> api.getAppSchema()
          4 -> api.getAppSettings()
          5 -> api.getPaymentMethods()
          else -> null
        }
        if (result != null) Resource(1,result, type) else null
      }catch (e : Exception){
        // An exception returns whatever errorHandler builds for this type instead of falling
        // through to the cast below.
        return errorHandler.handleError(e, type) as Resource<Any>?
      }
   return pairs as Resource<Any>?
  }

  /**
   * page becomes handelRequest's limit, which only type 0 reads; for example, makeRequest(4, 5)
   * ignores the 5.
   */
  fun makeRequest(type: Int, page: Int = 1): LiveData<Resource<*>?> {
  return  liveData(  Dispatchers.IO) {
    emit(Resource(3, null, type))
    // network request
    val pair: Resource<Any>? = handelRequest(type, page)
    if (pair != null) {
      emit(pair)
    }
    emit(Resource(4, null, type))
  }
  }
}
