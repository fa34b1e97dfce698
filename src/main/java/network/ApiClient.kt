/*
 * Builds and caches one Retrofit instance for the current base URL and hands out service proxies
 * from it. create and getService always go through retrofit, so they follow a change of base URL.
 */
package network

import api.ApiService
import app.network3.AppHeadersInterceptor
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one Retrofit client. The base URL is read on every call, so a changed setting gives a
 * new client.
 */
object ApiClient {

    /**
     * The last client built. It is replaced whenever the base URL no longer matches.
     */
    private var retrofit: Retrofit? = null

    /**
     * The system property app.base_url when it is set (the start command and the tests point it
     * at the store server), else AppSettingsHolder.baseUrl (the placeholder, or TestActivity's).
     */
    fun baseUrl(): String = System.getProperty("app.base_url") ?: AppSettingsHolder.instance.baseUrl

    /**
     * Synchronized so that the check and the rebuild happen together, and two threads can't each
     * build a client and overwrite the cache.
     */
    @Synchronized
    fun retrofit(): Retrofit {
        val baseUrl = baseUrl()
        // The cached client is reused only when its base URL string equals the current one
        // exactly.
        retrofit?.let { if (it.baseUrl().toString() == baseUrl) return it }
        // Same 60-second timeouts as the app's other clients; the headers come from AppSettingsHolder.
        val client = OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(AppHeadersInterceptor())
            .build()
        // Retrofit's builder throws IllegalArgumentException for a malformed base URL or one whose
        // path doesn't end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
            .also { retrofit = it }
    }

    /**
     * Each call makes a new service proxy, always from the cached Retrofit.
     */
    fun <T> create(service: Class<T>): T = retrofit().create(service)

    fun getService(): ApiService = create(ApiService::class.java)
}
