/*
 * Adds the app's common headers to every request that passes through OkHttp. It reads the token,
 * currency, language and store identifier from AppSettingsHolder on each call, so changed settings
 * apply to the next request. It also records each outgoing URL in RequestTracker.
 */
package app.network3

import android.os.Build
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.RequestTracker

class AppHeadersInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any value of the same name that the caller set, so these values always
        // win. The method and body are copied unchanged.
        val requestBuilder = original.newBuilder()
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${AppSettingsHolder.token}")
            .header("Currency", AppSettingsHolder.currency)
            .header("s-source", "mobile")
            .header("s-app-version", "3.1.6")
            .header("s-app-os", "android")
            .header("s-app-os-version", Build.VERSION.RELEASE)
            .header("Accept-Language", AppSettingsHolder.isoCode)
            .header("CF-Access-Client-Id","")
            .header("CF-Access-Client-Secret","")
            .header("Store-Identifier", AppSettingsHolder.instance.storeIdentifire)
            .method(original.method, original.body)
            .build()

        // Remember the URL of the latest outgoing request
        RequestTracker.lastRequestUrl = requestBuilder.url.toString()
        val newRequest =  requestBuilder.newBuilder().build()
        return chain.proceed(newRequest)
    }
}
