/*
 * Declares Retrofit endpoints for a shopping cart: creating one, reading it and its status,
 * adding, changing and removing items, coupons and image uploads. Cart ids are typed Any and are
 * turned into text for the path, so callers may pass a number or a string. Every method suspends
 * and sends its request when called, returning the parsed body.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.components.order.BaseModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {
  @POST("cart/{cart_id}/coupon")
  suspend fun applyCoupon(@Path("cart_id") cartId: Any, @Body body: HashMap<String, String>):
      ResponseModel<JsonObject>

  /**
   * Uses the same path as applyCoupon and differs only by the PUT method and having no body;
   * Retrofit sends an empty request body.
   */
  @PUT("cart/{cart_id}/coupon")
  suspend fun removeCoupon(@Path("cart_id") cartId: Any): ResponseModel<JsonObject>

  /**
   * Takes the same path values and body as addCartItem; only the last path segment, quick-add
   * instead of add, differs.
   */
  @POST("cart/{cart}/item/{product_id}/quick-add")
  suspend fun quickAddItem(
    @Path("cart") cart: Any,
    @Path("product_id") productId: Long,
    @Body body: HashMap<String, Any>,
  ): ResponseModel<OnAddItemToCart>

  @POST("cart/{cart_id}/item/{product_id}/add")
  suspend fun addCartItem(
    @Path("cart_id") cartId: Any,
    @Path("product_id") productId: Long,
    @Body body: HashMap<String, Any>,
  ): ResponseModel<OnAddItemToCart>

  @GET("cart/{cart_id}/assign")
  suspend fun assignCart(@Path("cart_id") cartId: Any): BaseModel

  @GET("cart/generate")
  suspend fun generateCart(): ResponseModel<JsonObject>

  @PUT("cart/{cart_id}/item/{item_id}")
  suspend fun updateCartItem(
    @Path("cart_id") cartId: Any,
    @Path("item_id") itemId: Long,
    @Body body: HashMap<String, Any>,
  ): ResponseModel<UpdateCartModel>

  @DELETE("cart/{cart_id}/item/{item_id}")
  suspend fun deleteCartItem(@Path("cart_id") cartId: Any, @Path("item_id") itemId: Long):
      ResponseModel<UpdateCartModel>

  @GET("cart/{cart}")
  suspend fun getCart(@Path("cart") cartId: Any): ResponseListModel<CartModel>

  /**
   * Both flags are encoded as true or false, so getCartStatus(5, true, false) requests
   * cart/5/status?validate_cart=true&deeplinking=false.
   */
  @GET("cart/{cart}/status")
  suspend fun getCartStatus(@Path("cart") cartId: Any, @Query("validate_cart") validateCart: Boolean,
      @Query("deeplinking") deeplinking: Boolean): ResponseModel<CartStatus>

  /**
   * Files go as multipart parts, and the form names come from each MultipartBody.Part.
   */
  @Multipart
  @POST("cart/{cart}/option-image")
  suspend fun uploadOptionImage(@Path("cart") cartId: Any, @Part files: List<MultipartBody.Part>):
      ResponseModel<JsonObject>
}
