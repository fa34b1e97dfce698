/*
 * Sends rating calls to ShopApi based on an integer type code. Each non-null response is wrapped
 * in a Resource tagged with that code, and exceptions go to the inherited errorHandler.
 * makeRequest runs submitRating on the IO dispatcher inside a liveData builder. It emits a
 * Resource built from 3 before the call and one built from 4 after it, so observers get three
 * values, or two when the call yields null. buildRatingBody supplies the request map for codes 3
 * and 4.
 */
package app.repo.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.ShopApi
import app.network3.Resource
import com.google.gson.JsonObject
import com.elmerio.model.components.order.BaseModel
import kotlinx.coroutines.Dispatchers

class RatingRequests : BaseRequests<ShopApi>(ShopApi::class.java) {

    suspend fun submitRating(
        type: Int,
        orderId: Long,
        comment: String,
        rating: Float,
        jsonItems: ArrayList<JsonObject>,
        shippingCompanyId: Long
    ): Resource<*>? {
        return try {
            // Codes 1 and 2 only read, and codes 3 to 5 post a body. Any other code gives null, so
            // submitRating returns null.
            val result: BaseModel? = when (type) {
                1 -> api.getRatings() as BaseModel?
                2 -> api.getOrderRating(orderId) as BaseModel?
                3 -> {
                    // Passing 0L makes buildRatingBody leave out shipping_company_id, so a store
                    // rating body holds only order_id, comment and rating.
                    val body = buildRatingBody(orderId, comment, rating, 0L)
                    api.postStoreRating(body) as BaseModel?
                }
                4 -> {
                    val body = buildRatingBody(orderId, comment, rating, shippingCompanyId)
                    api.postShippingRating(body) as BaseModel?
                }
                5 -> {
                    // Code 5 sends the JsonObject list as it is and ignores comment, rating and
                    // shippingCompanyId.
                    val body = hashMapOf<String, Any>(
                        "order_id" to orderId,
                        "products" to jsonItems,
                        "feedback_status_done" to 1
                    )
                    api.postProductRating(body) as BaseModel?
                }
                else -> null
            }
            result?.let { Resource(1, it, type) }
        } catch (exp: Exception) {
            errorHandler.handleError(exp, type)
        }
    }

    fun buildRatingBody(
        orderId: Long,
        comment: String,
        rating: Float,
        shippingCompanyId: Long
    ): HashMap<String, Any> {
        val body = hashMapOf<String, Any>(
            "order_id" to orderId,
            "comment" to comment,
            "rating" to rating
        )
        // A shippingCompanyId of 42L adds the key and 0L leaves it out, so a shipping rating with
        // id 0 goes out with the same fields as a store rating.
        if (shippingCompanyId != 0L) {
            body["shipping_company_id"] = shippingCompanyId
        }
        return body
    }

    fun makeRequest(
        type: Int,
        orderId: Long,
        comment: String,
        rating: Float,
        jsonItems: ArrayList<JsonObject>,
        shippingCompanyId: Long
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource(3, null, type))
        // A null result emits nothing here. A caught exception is emitted only if errorHandler
        // returns a non-null Resource.
        submitRating(type, orderId, comment, rating, jsonItems, shippingCompanyId)?.let { emit(it) }
        emit(Resource(4, null, type))
    }
}
