/*
 * Adds the same headers as AppHeadersInterceptor, but the bearer token and language are fixed when
 * the interceptor is built. One instance keeps its token however the stored settings change.
 */
package app.network3

import android.os.Build
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor(val token: String, val language: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain):Response {
        val original = chain.request()
        // Currency and Store-Identifier are still read from AppSettingsHolder on each request. A
        // null language falls back to "ar", and header() overwrites any value the caller set.
        val requestBuilder: Request.Builder = original.newBuilder()
            .url(original.url)
            .header("Content-Type", "application/json")
            .header("Authorization","Bearer ${token}")
            .header("Currency",AppSettingsHolder.currency)
            .header("s-source","mobile")
            .header("s-app-version","3.1.6")
            .header("s-app-os","android")
            .header("s-app-os-version", Build.VERSION.RELEASE)
            .header("Accept-Language",language ?:"ar")
            .header("CF-Access-Client-Id","")
            .header("CF-Access-Client-Secret","")
            .header("Store-Identifier", AppSettingsHolder.instance.storeIdentifire)
        requestBuilder.method(original.method, original.body)
        return chain.proceed(requestBuilder.build())
    }

}
