package app.repo.requests

import androidx.lifecycle.LiveDataScope
import app.network3.Resource

suspend fun LiveDataScope<Resource<*>>.ProductDetailsListRequest(
  productRequest: ProductsRequests,
  cacheTime: Long,
  limit: Int
) {
  // runs the product requests one after another, emitting each non-null result
  var o1: Resource<*>? = productRequest.request(0, cacheTime, 0, 0)
  if (o1 != null) {
    emit(o1)
  }
  // Only this call passes limit, with 3 as its last argument. The others pass zeros, and every
  // call gets the same cacheTime.
  o1 = productRequest.request(
    2, cacheTime, limit,
    3
  )
  if (o1 != null) {
    emit(o1)
  }
  o1 = productRequest.request(
    5,
    cacheTime,
    0, 0
  )
  if (o1 != null) {
    emit(o1)
  }

  o1 = productRequest.request(10, cacheTime, 0, 0)
  if (o1 != null) {
    emit(o1)
  }
}
