/*
 * Declares cart image upload and booking product lookup as methods returning Deferred, which needs
 * a call adapter factory for Deferred on the Retrofit instance; callers read the result with
 * await.
 */
package app.api

import kotlinx.coroutines.Deferred
import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface CartMediaApi {
  @Multipart
  @POST("cart/{cart}/image")
  fun uploadCartImage(@Path("cart") cart: Long, @Part files: List<MultipartBody.Part>):
      Deferred<ResponseModel<JsonObject>>

  @GET("cart/booking/product/{product_id}")
  fun getBookingProduct(@Path("product_id") productId: Long):
      Deferred<ResponseModel<JsonObject>>
}
