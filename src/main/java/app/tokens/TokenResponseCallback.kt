/*
 * Retrofit callback that turns the token-sending response into a SendTokenResult, wrapped in a
 * Resource and passed to onResult. A non-2xx response, a failed transport, a missing or unreadable
 * body, and a body with malformed fields each map to their own result.
 */
package app.tokens

import app.network.Resource
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TokenResponseCallback(
    val onResult: (Resource<SendTokenResult>) -> Unit
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            response.raw().toString()
            val body = response.body()
            if (body != null) {
                try {
                    val json = JSONObject(body.string())
                    json.toString()
                    // Both fields must exist, be non-null and have the right JSON types. For
                    // example, "status": "200" sent as a string fails the Int check and yields
                    // FailParseJSON.
                    if (json.has("success") && json.isNull("success").not() && json.get("success") is Boolean &&
                        json.has("status") && json.isNull("status").not() && json.get("status") is Int
                    ) {
                        // Both conditions are needed: status 200 with success false gives
                        // FailSendToken.
                        if (json.getInt("status") == 200 && json.getBoolean("success")) {
                            onResult(Resource(SendTokenResult.Success))
                        } else {
                            onResult(Resource(SendTokenResult.FailSendToken))
                        }
                        return
                    }
                    onResult(Resource(SendTokenResult.FailParseJSON))
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached when the body is missing or could not be read
            onResult(Resource(SendTokenResult.BodyResponseNull))
        } else {
            response.errorBody()?.string()
            onResult(Resource(SendTokenResult.UnSuccess))
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Transport failures, as opposed to HTTP error codes, are all reported as NetworkFail.
        onResult(Resource(SendTokenResult.NetworkFail))
    }
}
