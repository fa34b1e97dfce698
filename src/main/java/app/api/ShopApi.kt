/*
 * Declares Retrofit endpoints for ratings, home page components, categories, payment methods, app
 * settings, currencies, app schema, orders, store information and push registration. Most methods
 * suspend and send their request when called. registerOneSignal returns a Call that sends nothing
 * until it is executed or enqueued. Several paths match Deferred methods in StoreApi.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.OrderRating
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.order.Order
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {
  @GET("rating/{order_id}")
  suspend fun getOrderRating(@Path("order_id") orderId: Long): ResponseModel<OrderDetailsRating>

  @POST("rating/store")
  suspend fun postStoreRating(@Body body: HashMap<String, Any>): ResponseModel<Any>

  @POST("rating/shipping")
  suspend fun postShippingRating(@Body body: HashMap<String, Any>): ResponseModel<Any>

  @POST("rating/products")
  suspend fun postProductRating(@Body body: HashMap<String, Any>): ResponseModel<Any>

  /**
   * Home page components come back one page at a time as raw JSON objects, and the caller
   * interprets them.
   */
  @GET("component/homepage")
  suspend fun getHomepageComponents(@Query("page") page: Int): ResponseListModel<JsonObject>

  @GET("rating")
  suspend fun getRatings(): ResponseListModel<OrderRating>

  @GET("products/categories")
  suspend fun getStoreCategories(): ResponseListModel<StoreCategory>

  /**
   * The payload is read as a map from string keys to booleans.
   */
  @GET("payment/methods")
  suspend fun getPaymentMethods(): ResponseModel<HashMap<String, Boolean>>

  @GET("settings")
  suspend fun getAppSettings(): AppSetting

  @GET("currencies")
  suspend fun getCurrencies(): ResponseListModel<Currency>

  @GET("mobile-app/schema")
  suspend fun getAppSchema(): AppData

  /**
   * This uses the same path as getOrders but adds a status filter, so ("x", 1) requests
   * orders?status=x&page=1.
   */
  @GET("orders")
  suspend fun getOrdersByStatus(@Query("status") status: String, @Query("page") pageIndex: Int):
      ResponseListModel<Order>

  @GET("orders")
  suspend fun getOrders(@Query("page") pageIndex: Int): ResponseListModel<Order>

  /**
   * All three headers come from the arguments on each call. Retrofit sends authToken unchanged, so
   * it must already include any scheme prefix the server expects.
   */
  @POST("onesignal")
  fun registerOneSignal(@Header("store") store: String, @Header("Authorization") authToken: String,
      @Header("AppOS") appOs: String, @Body body: HashMap<String, Any>): Call<ResponseBody>

  @GET("store/about")
  suspend fun getAboutStore(): ResponseListModel<SettingAbout>
}
