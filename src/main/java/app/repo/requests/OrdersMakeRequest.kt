/*
 * Runs an orders request inside a liveData block between status-3 and status-4 markers; page is
 * passed as the request type and limit as the page.
 */
package app.repo.requests

import androidx.lifecycle.LiveDataScope
import app.network3.Resource
import com.elmerio.model.ResponseListModel

suspend fun LiveDataScope<Resource<*>?>.OrdersMakeRequest(
  page: Int,
  repository: OrdersRequests,
  limit: Int,
  cacheTime: Long
) {

  emit(Resource(3, null, page))
  // network request
  val pair: Resource<ResponseListModel<*>>? = repository.handelRequest(page, limit)
  if (pair != null) {
    emit(pair)
  }
  emit(Resource(4, null, page))
}
