/*
 * Uses the same request pattern against AddressApi. handleRequest maps codes 1 to 6 onto branch,
 * address, location and shipping-assignment calls. It wraps any non-null result in a Resource
 * built from 1 and the code, and passes exceptions to errorHandler. makeRequest puts Resources
 * built from 3 and 4 before and after that result, running on the IO dispatcher.
 */
package app.repo.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.AddressApi
import app.network3.Resource
import kotlinx.coroutines.Dispatchers

class RestaurantRequests : BaseRequests<AddressApi>(AddressApi::class.java) {

    suspend fun handleRequest(
        type: Int,
        name: String,
        lat: Double,
        lng: Double,
        orderId: Long,
        companyId: Long,
        body: HashMap<String, Any>
    ): Resource<*>? {
        return try {
            val result: Any? = when (type) {
                1 -> api.getBranches()
                2 -> api.getAddresses()
                3 -> {
                    val locationBody = buildLocationBody(name, lat, lng)
                    api.addLocation(locationBody)
                }
                4 -> {
                    val locationBody = buildLocationBody(name, lat, lng)
                    // Code 4 uses orderId as the id of the location to update and always passes 1
                    // as the second argument.
                    api.updateLocation(orderId, 1, locationBody)
                }
                5 -> api.deleteLocation(orderId)
                // The caller's body map is passed through unchanged. It is the only code that uses
                // companyId or body.
                6 -> api.assignShipping(companyId, body)
                else -> null
            }
            result?.let { Resource(1, it, type) }
        } catch (exp: Exception) {
            errorHandler.handleError(exp, type)
        }
    }

    /**
     * With the defaults, callers pass only what their code needs. For example, makeRequest(5,
     * orderId = 7L) deletes location 7.
     */
    fun makeRequest(
        type: Int,
        name: String = "",
        lat: Double = 0.0,
        lng: Double = 0.0,
        orderId: Long = 0L,
        companyId: Long = 0L,
        body: HashMap<String, Any> = HashMap()
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource(3, null, type))
        handleRequest(type, name, lat, lng, orderId, companyId, body)?.let { emit(it) }
        emit(Resource(4, null, type))
    }

    fun buildLocationBody(name: String, lat: Double, lng: Double): HashMap<String, Any> {
        return hashMapOf(
            "name" to name,
            "lat" to lat,
            "lng" to lng
        )
    }
}
