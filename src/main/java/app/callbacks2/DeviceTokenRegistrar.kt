/*
 * Sends the device's push token to the auth API's refreshToken endpoint and, on success, stores
 * and broadcasts the token the server returns. Each call builds its own OkHttp client and Retrofit
 * instance with 60-second timeouts and an auth header interceptor that reads the current
 * AppSettingsHolder values. The request is enqueued, so the result arrives later through
 * ApiResultCallback. Success updates AppSettingsHolder, shared preferences and EventBus before
 * calling onRegisterSuccess; any other status goes to onFail with its code.
 */
package app.callbacks2

import android.app.Activity
import app.api.AuthApi
import org.greenrobot.eventbus.EventBus
import network.ApiClient
import app.network.ResponseCode
import app.network3.AuthHeaderInterceptor
import app.result.ApiResultCallback
import com.google.gson.Gson
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import utils.AppUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object DeviceTokenRegistrar {

    fun registerDeviceToken(
        activity: Activity,
        token: String?,
        onRegisterSuccess: () -> Unit,
        onFail: (errorCode: Int) -> Unit
    ) {

        val cParams = HashMap<String, Any?>()

        // The token goes in the body under the key "token"; a null token is still put into the
        // map.
        cParams["token"] = token

        val builder = OkHttpClient.Builder()

        // Setup timeout for the api caller
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)

        // The auth header uses the token stored before this call, or an empty string if none is
        // stored, not the token being registered.
        val retrofit = Retrofit.Builder()
          .baseUrl(ApiClient.baseUrl())
            .addConverterFactory(
                GsonConverterFactory.create(
                    Gson()
                )
            )
            .client(builder.addInterceptor(
                AuthHeaderInterceptor(
                    token = AppSettingsHolder.token ?: "",
                    language = AppSettingsHolder.isoCode
                )
            ).build())
            .build()

        retrofit.create(AuthApi::class.java).refreshToken(
            cParams
        ).enqueue(
           ApiResultCallback { result ->
                when (result.status) {
                    ResponseCode.Success -> {
                        val refreshedToken = result.result!!

                        // Post notification
                        EventBus.getDefault().post(
                            NotificationToken(
                                refreshedToken
                            )
                        )
                        AppSettingsHolder.token = refreshedToken
                        // token_time records when the token was saved, in epoch milliseconds.
                        AppUtils.getPreferencesEditor(activity).putString("token", refreshedToken)
                            .putLong("token_time", System.currentTimeMillis())
                            .apply()
                        EventBus.getDefault().postSticky(
                            NotificationToken(
                                refreshedToken
                            )
                        )
                        onRegisterSuccess()

                    }

                    else -> {
                        onFail(result.status.code)
                    }
                }
            }
        )
    }
}
