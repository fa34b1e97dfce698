/*
 * Declares gift purchase endpoints plus product search and details, all returning Deferred, which
 * needs a Deferred call adapter on the Retrofit instance. searchProducts and getProductDetails use
 * the same paths as the suspend versions in ProductApi. submitGift takes and returns raw
 * JsonObject, so the caller builds the request fields by hand.
 */
package app.api

import kotlinx.coroutines.Deferred
import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductGiftApi {
  @GET("products/search")
  fun searchProducts(
    @Query("query") query: String,
    @Query("sort_by") sortBy: String,
    @Query("page") page: Int,
    @Query("per_page") perPage: Int,
  ): Deferred<ProductsCategory>

  @POST("products/{product_id}/buy-as-gift")
  fun submitGift(@Path("product_id") productId: Long, @Body body: JsonObject):
      Deferred<JsonObject>

  @Multipart
  @POST("products/buy-as-gift/images/upload")
  fun uploadGiftImages(@Part files: List<MultipartBody.Part>):
      Deferred<ResponseModel<JsonObject>>

  @GET("products/{product_id}/details")
  fun getProductDetails(@Path("product_id") productId: Long):
      Deferred<ResponseModel<ProductDetails>>
}
