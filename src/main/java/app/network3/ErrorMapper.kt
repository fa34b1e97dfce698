/*
 * Turns failed network calls into user-facing text and error Resources, and wraps Deferred service
 * calls so their failures come back as Result values. getErrorMessage and handleError both try to
 * read the HTTP error body as a BaseModel before falling back to the fixed texts of
 * getHttpErrorMessage. The upload and booking helpers await through sendRequestAsync and yield
 * null on any failure.
 */
package app.network3

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elmerio.model.components.order.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import network.ApiClient
import okhttp3.MultipartBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorMapper {


    fun getErrorMessage(err: Exception): String = when (err) {
        is HttpException -> {
            try {
                // A missing body becomes "", which JSONObject rejects with JSONException, so the
                // code message is used. Reading an OkHttp body consumes it, so it can be read only
                // once per response.
                val errorData = JSONObject(err.response()?.errorBody()?.string() ?: "")
                Gson().fromJson(errorData.toString(), BaseModel::class.java).error?.arrayErrorMessages
                    ?: getHttpErrorMessage(err.code())
            } catch (e: JSONException) {
                getHttpErrorMessage(err.code())
            }
        }

        is SocketTimeoutException -> "Network access timed out"
        is UnknownHostException -> "The network cannot connect"
        is ConnectException -> "The network cannot connect"
        is NoRouteToHostException -> "Can't access the network"
        is JsonSyntaxException -> "Response data format error"
        else -> "unknown mistake：${err.localizedMessage}"
    }

    /**
     * Maps a status code to fixed text. 400 and 405 share one message, and any unlisted code, such
     * as 503, gives "Something went wrong".
     */
    fun getHttpErrorMessage(code: Int) = when (code) {
        400 -> "Illegal request"
        401 -> "UnAuth"
        403 -> "illegal behavior"
        404 -> "No resources found"
        405 -> "Illegal request"
        408 -> "Request timed out"
        500 -> "Internal server error"
        502 -> "Server gateway error"
        504 -> "Server gateway timeout"
        else -> "Something went wrong"
    }

    fun <T> sendRequestAsync(dataService: Deferred<T>): Deferred<Result<T>> =
        CoroutineScope(Dispatchers.IO).async {
            // This runs on a new IO scope, not the caller's. runCatching turns any exception from
            // await, cancellation included, into Result.failure.
            runCatching { dataService.await() }
        }

    /** Uploads a gift picture (SendAsGift); the stored picture's URL, or null when it failed. */
    suspend fun uploadGiftImage(body: MultipartBody): String? =
        sendRequestAsync(ApiClient.getService().uploadGiftImages(body.parts)).await()
            .getOrNull()?.data?.get("url")?.takeIf { it.isJsonPrimitive }?.asString

    /** Books a booking product into the cart; the booking page's URL, or null when it failed. */
    suspend fun addBookingToCart(productId: Long): String? {
        val response = sendRequestAsync(ApiClient.getService().getBookingProduct(productId)).await().getOrNull()
        // A failed call, null response or data that is not a JSON object ends here with null.
        val data = response?.data as? com.google.gson.JsonObject ?: return null
        return data.getAsJsonObject("redirect")?.get("url")?.asString
    }

    /**
     * The error Resource that the request classes emit for a failed call with code reqId: its data
     * is the error body as a BaseModel (which the observers read), its message that of getErrorMessage.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleError(err: Exception, reqId: Int): Resource<Nothing> {
        val http = err as? HttpException
        val model = runCatching { Gson().fromJson(http?.response()?.errorBody()?.string(), BaseModel::class.java) }.getOrNull()
        // The message comes first from the body's arrayErrorMessages, then from the code text for
        // an HTTP error, then from getErrorMessage. For example, a 404 with an unreadable body
        // gives "No resources found". A SocketTimeoutException has no body, so the model is null
        // and the message is "Network access timed out".
        val message = model?.error?.arrayErrorMessages ?: http?.let { getHttpErrorMessage(it.code()) } ?: getErrorMessage(err)
        // Resource is covariant in T, so the unchecked cast lets this error fit any observer's
        // Resource type, with a BaseModel as its data.
        return Resource(ResponseStatus.ERROR, BaseModel(false, model?.message ?: message,
            BaseModel.Error(model?.error?.code, message, model?.error?.fields), model?.newCartId), message, reqId) as Resource<Nothing>
    }
}
