/*
 * Maps type 1 to all orders and type 2 to "pending" orders for one page, wrapping the response as
 * a status-1 Resource tagged with type.
 */
package app.repo.requests

import app.api.ShopApi
import app.network3.Resource
import com.elmerio.model.ResponseListModel

class OrdersRequests : BaseRequests<ShopApi>(ShopApi::class.java) {

  suspend fun handelRequest(type: Int, page: Int): Resource<ResponseListModel<*>>? {
    val pairs =
      try {
        val result =
          when (type){
          1 -> api.getOrders(page)
          2 -> api.getOrdersByStatus("pending",page)
          else -> null
        }
        if (result != null) Resource(1,result, type) else null
      }catch (e : Exception){
        // Failures return errorHandler's result, while unknown types give null.
        return errorHandler.handleError(e, type) as Resource<ResponseListModel<*>>?
      }
      return pairs as Resource<ResponseListModel<*>>?
  }
}
