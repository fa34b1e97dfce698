/*
 * Sorts the answer to a token refresh into one outcome: an unsuccessful response, an empty body,
 * JSON that is unreadable or has no token, a network failure, or a token. Every path calls
 * onResult and then returns.
 */
package app.result

import app.network.ResponseCode
import com.elmerio.model.LoginModel
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the token of a token refresh (the LoginModel answer) and calls onResult exactly once,
 * with Success and the token, or the ResponseCode of what went wrong.
 */
class ApiResultCallback(
    val onResult: (ApiResult) -> Unit
) : Callback<ResponseBody> {

    /**
     * result holds the token only on Success and is null otherwise.
     */
    class ApiResult(val status: ResponseCode, val result: String? = null)

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        /**
         * A response is successful only with a 2xx status code.
         */
        if (!response.isSuccessful) {
            onResult(ApiResult(ResponseCode.UnSuccess))
            return
        }
        val body = response.body()
        if (body == null) {
            onResult(ApiResult(ResponseCode.BodyResponseNull))
            return
        }
        val token = try {
            // string() reads the body to its end; any parse error leaves token null.
            Gson().fromJson(body.string(), LoginModel::class.java)?.token
        } catch (e: Exception) {
            null
        }
        /**
         * An empty token counts as a parse failure, the same as a missing one.
         */
        onResult(if (token.isNullOrEmpty()) ApiResult(ResponseCode.FailParseJSON) else ApiResult(ResponseCode.Success, token))
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Any Retrofit failure, such as no connection or a timeout, is reported as NetworkFail.
        onResult(ApiResult(ResponseCode.NetworkFail))
    }
}
