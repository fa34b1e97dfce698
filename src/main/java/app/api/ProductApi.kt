/*
 * Declares Retrofit endpoints for product listings, search, details, comments, favorites, brands
 * and related lookups. The listing endpoints share the sort_by, page and per_page query parameters
 * and return ProductsCategory directly. Most single-item endpoints wrap their result in
 * ResponseModel or ResponseListModel. Every method suspends and sends one request per call, and
 * page values pass through unchanged. Several of these paths also appear in ProductGiftApi and
 * StoreApi as Deferred methods.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Favorite
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.order.SendCommentResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {
  /**
   * The arguments go straight into the query, so ("price", 2, 20) requests
   * products/most-sales?sort_by=price&page=2&per_page=20; getLatestProducts and getOffers below
   * follow the same shape.
   */
  @GET("products/most-sales")
  suspend fun getMostSold(
    @Query("sort_by") sortBy: String,
    @Query("page") pageIndex: Int,
    @Query("per_page") pageSize: Int,
  ): ProductsCategory

  @GET("products/latest")
  suspend fun getLatestProducts(
    @Query("sort_by") sortBy: String,
    @Query("page") pageIndex: Int,
    @Query("per_page") pageSize: Int,
  ): ProductsCategory

  @GET("products/offers")
  suspend fun getOffers(
    @Query("sort_by") sortBy: String,
    @Query("page") pageIndex: Int,
    @Query("per_page") pageSize: Int,
  ): ProductsCategory

  /**
   * Retrofit URL-encodes the query text, so spaces and non-ASCII letters arrive escaped in the
   * query string.
   */
  @GET("products/search")
  suspend fun searchProducts(
    @Query("query") query: String,
    @Query("sort_by") sortBy: String,
    @Query("page") pageIndex: Int,
    @Query("per_page") pageSize: Int,
  ): ProductsCategory

  /**
   * Unlike most ids here, categoryId is a String, and it is URL-encoded into the path.
   */
  @GET("products/category/{category_id}")
  suspend fun getProductsByCategory(
    @Path("category_id") categoryId: String,
    @Query("sort_by") sortBy: String,
    @Query("page") pageIndex: Int,
    @Query("per_page") pageSize: Int,
  ): ProductsCategory

  /**
   * Unlike the other listings, this sends no sort or paging parameters.
   */
  @GET("products/tags/{tag_id}")
  suspend fun getProductsByTag(@Path("tag_id") tagId: Long): ProductsCategory

  @GET("products/{product_id}/details")
  suspend fun getProductDetails(@Path("product_id") productId: Long):
      ResponseModel<ProductDetails>

  @GET("products/maybe-you-like/{product_id}")
  suspend fun getMaybeYouLike(@Path("product_id") productId: Long):
      ResponseListModel<Product>

  @GET("products/{product_id}/specialoffer")
  suspend fun getSpecialOffer(@Path("product_id") productId: Long):
      ResponseListModel<SpecialOffer>

  @GET("products/{product_id}/comments")
  suspend fun getProductComments(
    @Path("product_id") productId: Long,
    @Query("page") pageIndex: Int,
    @Query("per_page") pageSize: Int,
  ): ResponseListModel<Comment>

  /**
   * The body is a string-to-string map, so the caller must turn any numeric field into text first.
   */
  @POST("products/{product_id}/comments")
  suspend fun addProductComment(@Path("product_id") productId: Long, @Body body: HashMap<String,
      String>): ResponseModel<SendCommentResponse>

  @GET("products/{product_id}/buy-as-gift")
  suspend fun getBuyAsGiftInfo(@Path("product_id") productId: Long): ResponseModel<JsonObject>

  /**
   * This path lies under checkout rather than products. ResponseModel<Any> leaves the payload
   * untyped, so callers must inspect it at runtime.
   */
  @POST("checkout/quick-checkout")
  suspend fun quickCheckout(@Body body: HashMap<String, Any>): ResponseModel<Any>

  /**
   * With Nothing as the type argument, no payload value of that type can exist, so callers rely on
   * the response's other fields or on success alone.
   */
  @POST("products/{product_id}/availability-notify")
  suspend fun notifyAvailability(@Path("product_id") productId: Long, @Body body: HashMap<String,
      Any>): ResponseModel<Nothing>

  @GET("brands")
  suspend fun getBrands(@Query("page") pageIndex: Int, @Query("per_page") pageSize: Int):
      ResponseListModel<Brand>

  @GET("products/favorites")
  suspend fun getFavorites(): ResponseListModel<Favorite>

  @POST("products/favorites/{product_id}")
  suspend fun addFavorite(@Path("product_id") productId: Long): ResponseModel<Nothing>

  @DELETE("products/favorites/{product_id}")
  suspend fun removeFavorite(@Path("product_id") productId: Long): ResponseModel<Nothing>

  @GET("products/{product_id}/size-guides")
  suspend fun getSizeGuides(@Path("product_id") productId: Long):
      ResponseListModel<SizeGuides>

  /**
   * brandId is a String, and the result is BrandDetailsResponse rather than a wrapped model, paged
   * like the listings.
   */
  @GET("brands/{brand_id}")
  suspend fun getBrandDetails(
    @Path("brand_id") brandId: String,
    @Query("page") pageIndex: Int,
    @Query("per_page") pageSize: Int,
  ): BrandDetailsResponse

  /**
   * Sends a string map and returns the payload as raw JSON.
   */
  @POST("decode-id")
  suspend fun decodeId(@Body body: HashMap<String, String>): ResponseModel<JsonObject>
}
