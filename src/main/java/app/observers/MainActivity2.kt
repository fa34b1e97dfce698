/*
 * Base activity that handles the logout request from fragments and keeps device and cart state in
 * step. dispatch confirms logout in a dialog and then calls the logout endpoint with a client
 * built for that one call; LogoutAction handles the result. onCreate loads app data and sets a
 * device id before the base class runs. refreshCart re-sends an unassigned cart once a token
 * exists.
 */
package app.observers

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.b2_2
import androidx.preference.PreferenceManager
import app.api.AuthApi
import app.tokens.TokenResponseCallback
import app.callbacks2.CallbackDispatcher
import app.callbacks2.FragmentCallback
import app.network3.AuthHeaderInterceptor
import app.repo.requests.CartRequests
import app.storage.CartStorage
import app.storage.SettingsStorage
import com.google.gson.Gson
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.model.LanguageWords
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import utils.AppUtils
import io.sentry.Sentry
import io.sentry.protocol.User
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.ApiClient
import java.util.UUID
import java.util.concurrent.TimeUnit

open class MainActivity2 : BaseInjectedActivity(), FragmentCallback {

    lateinit var languageWords: LanguageWords

    override fun dispatch(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        // Every other function type is ignored.
        if (fragmentFunctionType != FragmentFunctionType.Logout) return
        val dialog = MainDialog()
        dialog.show(
            supportFragmentManager,
            languageWords.common.elements["warning"], languageWords.mobileApp.strings["exit_alert"]
        ) {
            val observer = LogoutAction(this)
            // A new client is built on each confirmation, with 60-second read and connect
            // timeouts, the current token or an empty string when there is none, and the current
            // isoCode.
            val request = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
            val retrofit = Retrofit.Builder()
            retrofit.baseUrl(ApiClient.baseUrl())
            retrofit.addConverterFactory(GsonConverterFactory.create(Gson()))
            request.addInterceptor(
                AuthHeaderInterceptor(
                    AppSettingsHolder.token ?: "",
                    AppSettingsHolder.isoCode
                )
            )
            // The interceptor has to be added before the client is built here; one added
            // afterwards would not reach this client.
            retrofit.client(request.build())
            val api = retrofit.build().create(AuthApi::class.java)
            api.logout().enqueue(TokenResponseCallback(observer))
        }
    }

    fun refreshCart() {
        val cart = CartStorage.instance.getCart(this)
        // A null isAssign skips the request just as true does; only an explicit false goes on.
        if (cart == null || cart.isAssign != false) return
        if (!AppUtils.isTokenMissing()) CartRequests().makeRequest(10, cart.cartId).observe(
            this,
            CallbackDispatcher(this, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The setup runs only while no device id is held. It comes before super.onCreate, so it is
        // done before the base class's own creation.
        if (AppSettingsHolder.instance.deviceId == null) {
            AppSettingsHolder.singletonAppData =
                SettingsStorage.instance.getAppData(this)
            AppSettingsHolder.singletonAppData.parse()
            AppSettingsHolder.instance.deviceId = getUniqueDeviceId()
        }
        super.onCreate(savedInstanceState)
    }

    private fun getUniqueDeviceId(): String? {
        synchronized(b2_2.z) {
            // The read, generate and store steps run under the lock, so concurrent callers get one
            // id. A missing or empty stored value gets a new random UUID, written with apply,
            // which saves asynchronously.
            if (b2_2.A == null) {
                val sp = PreferenceManager.getDefaultSharedPreferences(this)
                b2_2.A = sp.getString("unique_device_number", "") ?: ""
                if (b2_2.A == "") {
                    b2_2.A = UUID.randomUUID().toString()
                    val spp = PreferenceManager.getDefaultSharedPreferences(this)
                    spp.edit().putString("unique_device_number", b2_2.A).apply()
                }
            }

            // The Sentry user and tag are set on every call, not only when the id is first
            // created.
            val userx = User()
            userx.id = b2_2.A
            Sentry.setUser(userx)
            Sentry.setTag("RELEASE_TAG", "3.1.6")
            return b2_2.A

        }

    }

}
