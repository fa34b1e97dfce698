/*
 * Configures a WebView with DOM storage and JavaScript turned on and loads pages with the app's
 * request headers attached. loadWithHeaders builds the header map again on every call from the
 * current AppSettingsHolder values and stored credentials, so a change there takes effect on the
 * next load.
 */
package com.elmerio.view.webVuw

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.elmerio.model.singleton.AppSettingsHolder
import utils.AppUtils
import java.util.HashMap

@SuppressLint("ViewConstructor")
class ElmerioWebVuw(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    companion object {
        internal const val DEFAULT_INDEX = 0

        fun loadWithHeaders(vuw: ElmerioWebVuw, url: String) {
            val headers = HashMap<String, String>().apply {
                put("s-app-version", "4.0.0")
                put("s-source", "mobile")
                put("s-app-os", "android")
                put("s-app-os-version", Build.VERSION.RELEASE)
                put("Accept-Language", AppSettingsHolder.isoCode)
                put("Currency", AppSettingsHolder.currency)
                // Authorization is added only when AppUtils.getToken returns a token, and the sss
                // cookie below only when its preference returns one; otherwise the request is sent
                // without them.
                vuw.context?.let { context ->
                    AppUtils.getToken(context)?.let { token ->
                        put("Authorization", "Bearer $token")
                    }
                }
                vuw.context?.let { context ->
                    AppUtils.getSssPreference(context)?.let { token ->
                        put("cookie", "sss=$token")
                    }
                }
            }
            vuw.loadUrl(url, headers)
        }

    }

    init {
        // This static WebView setting applies to every WebView in the process, not only to this
        // one.
        setWebContentsDebuggingEnabled(false)
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            allowFileAccess = true
            useWideViewPort = false
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }
}
