/*
 * Runs the ProductApi calls off the main thread. makeRequest wraps request in a LiveData that
 * reports loading, then the outcome, then the end of loading, each tagged with the request code.
 * request maps the code to a single call and wraps the answer as a status-1 Resource; any
 * exception goes to the error mapper instead.
 */
package app.repo.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.ProductApi
import app.network3.Resource
import kotlinx.coroutines.Dispatchers

class ProductRequest : BaseRequests<ProductApi>(ProductApi::class.java) {

    /**
     * requestCode picks the ProductApi call; each call reads only the arguments it needs. Unknown
     * codes give null without a request.
     */
    suspend fun request(
        requestCode: Int, productId: Long = 0L, categoryId: String? = null, page: Int = 1,
        brandId: String? = null, query: String? = null, perPage: Int = 20, sortBy: String? = null,
        content: String? = null, country: String? = null, mobile: String? = null,
        email: String? = null, name: String? = null, products: ArrayList<Long>? = null,
        tagId: Long = 0L, optionId: Long = 0L
    ): Resource<*>? = try {
        // A null sort becomes an empty string, so the endpoints that take a sort always get a
        // non-null value.
        val sort = sortBy.orEmpty()
        // For example, code 6 with only defaults calls searchProducts with an empty query and
        // sort, page 1 and 20 per page. Codes 1 and 7 have no branch, so they fall to null.
        val result: Any? = when (requestCode) {
            0 -> api.getProductDetails(productId)
            2 -> api.getProductComments(productId, page, perPage)
            3 -> api.getFavorites()
            4 -> api.getBrandDetails(brandId.orEmpty(), page, perPage)
            5 -> api.getMaybeYouLike(productId)
            6 -> api.searchProducts(query.orEmpty(), sort, page, perPage)
            8 -> api.getProductsByCategory(categoryId.orEmpty(), sort, page, perPage)
            9 -> api.getOffers(sort, page, perPage)
            10 -> api.getSpecialOffer(productId)
            11 -> api.addProductComment(productId, hashMapOf("comment" to content.orEmpty()))
            12 -> api.addFavorite(productId)
            13 -> api.removeFavorite(productId)
            14 -> api.notifyAvailability(productId, hashMapOf("email" to email.orEmpty(),
                "mobile" to mobile.orEmpty(), "country" to country.orEmpty(), "option_id" to optionId))
            15 -> api.getLatestProducts(sort, page, perPage)
            // Without a product list, an empty list is sent.
            16 -> api.quickCheckout(hashMapOf("products" to (products ?: arrayListOf()),
                "name" to name.orEmpty(), "phone" to mobile.orEmpty(), "email" to email.orEmpty()))
            17 -> api.getProductsByTag(tagId)
            // The deep link's last path segment is sent for the server to resolve.
            18 -> api.decodeId(hashMapOf("id" to query.orEmpty()))
            19 -> api.getSizeGuides(productId)
            20 -> api.getMostSold(sort, page, perPage)
            21 -> api.getBuyAsGiftInfo(productId)
            else -> null
        }
        // A null answer gives a null Resource, which makeRequest skips; status 1 is SUCCESS in
        // ResponseStatus order.
        result?.let { Resource(1, it, requestCode) }
    } catch (e: Exception) {
        // The catch covers every branch, so a failed call returns the mapper's Resource and does
        // not throw into the LiveData.
        errorHandler.handleError(e, requestCode)
    }

    /** Emits status 3, the result if any, then status 4, like the other request classes. */
    fun makeRequest(
        requestCode: Int, productId: Long = 0L, categoryId: String? = null, page: Int = 1,
        brandId: String? = null, query: String? = null, perPage: Int = 20, sortBy: String? = null,
        content: String? = null, country: String? = null, mobile: String? = null,
        email: String? = null, name: String? = null, products: ArrayList<Long>? = null,
        tagId: Long = 0L, optionId: Long = 0L
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        // Status 3 (LOADING) goes out before the call, so observers can show progress.
        emit(Resource(3, null, requestCode))
        // Nothing is emitted here for an unknown code or a null answer.
        request(requestCode, productId, categoryId, page, brandId, query, perPage, sortBy, content,
            country, mobile, email, name, products, tagId, optionId)?.let { emit(it) }
        // Status 4 always ends the sequence, after a success or an error, so observers can hide
        // progress.
        emit(Resource(4, null, requestCode))
    }
}
