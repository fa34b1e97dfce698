package app.repo.requests

import androidx.lifecycle.LiveDataScope
import app.network3.Resource

suspend fun LiveDataScope<Resource<*>>.ProductDetailsListRequest(
  productRequest: ProductRequest,
  cacheTime: Long,
  limit: Int
) {
  // runs the product requests one after another, emitting each non-null result
  var o1: Resource<*>? = productRequest.request(0, cacheTime)
  if (o1 != null) {
    emit(o1)
  }
  // Only this call passes limit, as the page, with a page size of 3. Every call gets the same
  // cacheTime, which is the product id.
  o1 = productRequest.request(
    2, cacheTime, page = limit,
    perPage = 3
  )
  if (o1 != null) {
    emit(o1)
  }
  o1 = productRequest.request(
    5,
    cacheTime
  )
  if (o1 != null) {
    emit(o1)
  }

  o1 = productRequest.request(10, cacheTime)
  if (o1 != null) {
    emit(o1)
  }
}
