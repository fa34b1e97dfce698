/*
 * Declares Retrofit endpoints for a customer's saved addresses, the store's branch list and
 * assigning shipping to a cart. Each suspend method sends one HTTP request when called from a
 * coroutine and returns the body parsed by the configured converter, so callers handle network and
 * HTTP errors themselves.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {
  @GET("address")
  suspend fun getAddresses(): ResponseListModel<BranchRestaurant>

  @POST("address/location")
  suspend fun addLocation(@Body body: HashMap<String, Any>): ResponseModel<BranchRestaurant>

  /**
   * The soft value goes out as a numeric query parameter beside the body, so locationId 7 and soft
   * 1 give address/location/7?soft=1.
   */
  @PUT("address/location/{location_id}")
  suspend fun updateLocation(
    @Path("location_id") locationId: Long,
    @Query("soft") soft: Int,
    @Body body: HashMap<String, Any>,
  ): ResponseModel<BranchRestaurant>

  @DELETE("address/{location_id}")
  suspend fun deleteLocation(@Path("location_id") locationId: Long): ResponseModel<JsonObject>

  @GET("branches")
  suspend fun getBranches(): ResponseListModel<BranchRestaurant>

  /**
   * Unlike the other methods here, the reply is raw JSON with no ResponseModel wrapper.
   */
  @POST("cart/{cart}/assign-shipping")
  suspend fun assignShipping(@Path("cart") cartId: Long, @Body body: HashMap<String, Any>):
      JsonObject
}
