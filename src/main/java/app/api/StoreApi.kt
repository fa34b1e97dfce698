/*
 * Declares Retrofit endpoints for loyalty points, comments, store pages, orders, notifications,
 * brands, settings, translations, app schema, advertisements and customer language. Every method
 * returns Deferred instead of suspending, which needs a Deferred call adapter on the Retrofit
 * instance, and callers await the result.
 */
package app.api

import kotlinx.coroutines.Deferred
import com.google.gson.JsonObject
import com.elmerio.model.AdModel
import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.Notification
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.model.components.order.OrderDetails
import com.elmerio.model.components.order.SendCommentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {
  /**
   * This POST and the PUT below share the same path and body shape; only the HTTP method differs.
   */
  @POST("cart/{cart_id}/exchange_loyalty_point")
  fun exchangeLoyaltyPoints(@Path("cart_id") cartId: Long, @Body body: JsonObject):
      Deferred<ResponseModel<JsonObject>>

  @PUT("cart/{cart_id}/exchange_loyalty_point")
  fun updateExchangeLoyaltyPoints(@Path("cart_id") cartId: Long, @Body body: JsonObject):
      Deferred<ResponseModel<JsonObject>>

  @GET("products/{product_id}/comments")
  fun getProductComments(
    @Path("product_id") productId: Long,
    @Query("page") page: Int,
    @Query("per_page") perPage: Int,
  ): Deferred<ResponseListModel<Comment>>

  /**
   * Kotlin default arguments supply page 1 and 20 per page when the caller omits them; Retrofit
   * only sees the values passed in.
   */
  @GET("store/pages/{page_id}/comments")
  fun getPageComments(
    @Path("page_id") pageId: String,
    @Query("page") page: Int = 1,
    @Query("per_page") perPage: Int = 20,
  ): Deferred<ResponseListModel<Comment>>

  @POST("store/pages/{page_id}/comments")
  fun addPageComment(@Path("page_id") pageId: String, @Body body: HashMap<String, String>):
      Deferred<ResponseModel<SendCommentResponse>>

  @GET("store/pages/{page_id}")
  fun getPage(@Path("page_id") pageId: String): Deferred<ResponseModel<Page>>

  @GET("orders/{order_id}")
  fun getOrderDetails(@Path("order_id") orderId: Long): Deferred<ResponseModel<OrderDetails>>

  /**
   * The reply to this reorder request is raw JSON inside ResponseModel, with no typed payload.
   */
  @GET("reorder/{order_id}")
  fun reorder(@Path("order_id") orderId: Long): Deferred<ResponseModel<JsonObject>>

  @POST("orders/cancel/{order_id}")
  fun cancelOrder(@Path("order_id") orderId: Long): Deferred<ResponseModel<JsonObject>>

  @GET("loyalty-system/program")
  fun getLoyaltyProgram(): Deferred<ResponseModel<LoyaltyProgram>>

  @GET("notifications")
  fun getNotifications(@Query("page") page: Int): Deferred<ResponseListModel<Notification>>

  /**
   * Unlike ProductApi.getBrands, this also sends a keyword query parameter.
   */
  @GET("brands")
  fun getBrands(
    @Query("keyword") keyword: String,
    @Query("page") page: Int,
    @Query("per_page") perPage: Int,
  ): Deferred<ResponseListModel<Brand>>

  @GET("currencies")
  fun getCurrencies(): Deferred<ResponseListModel<Currency>>

  @GET("settings")
  fun getSettings(): Deferred<AppSetting>

  @GET("store/about")
  fun getAboutStore(): Deferred<ResponseListModel<SettingAbout>>

  /**
   * lang fills the file name, so "en" gives translations/en.json; the value is URL-encoded, so a
   * slash becomes %2F.
   */
  @GET("translations/{lang}.json")
  fun getTranslations(@Path("lang") lang: String): Deferred<LanguageWords>

  @GET("mobile-app/schema")
  fun getAppSchema(): Deferred<AppData>

  @GET("advertisements")
  fun getAdvertisements(): Deferred<ResponseListModel<AdModel>>

  /**
   * This PATCH carries the language only in the path. Retrofit sends an empty body, and the reply
   * is raw JSON.
   */
  @PATCH("customers/languages/{lang}")
  fun setCustomerLanguage(@Path("lang") lang: String): Deferred<JsonObject>

  /**
   * Sends the id as a query parameter with no request body, so id "12" gives notifications?id=12;
   * a GET on the same path is getNotifications.
   */
  @POST("notifications")
  fun markNotificationRead(@Query("id") id: String): Deferred<ResponseModel<Notification>>
}
