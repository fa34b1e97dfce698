/*
 * Shows the store's registration page in a WebView and reacts to events the page sends back.
 * onFirstViewCreated sets the chrome client, then pull-to-refresh, then loads the page URL, then
 * exposes a JavaScript bridge named "Android". The bridge's listener goes back up the navigation
 * stack when registration succeeds and shows alert messages as toasts. File picks started by the
 * page return through onActivityResult, which answers the callback held in filePathCallback and
 * then clears it.
 */
package com.elmerio.controller.fragments.auth.registrationWebView

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import app.databinding.WebViewBindingBase
import app.refresh.FileChooserCallback
import app.refresh.RefreshHandler
import app.refresh.SetTitleCallback
import app.webview.FileChromeClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import com.elmerio.view.webVuw.WebVuw

class RegistrationWebViewFragment : NewBaseFragment<ViewBinding, BaseViewModel>() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Holds the WebView's pending file-chooser callback. onActivityResult answers it once and then
     * sets it to null, so a later result cannot reach a request that is already finished.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val inflater = DataBindingUtil.inflate<WebViewBindingBase>(
            layoutInflater,
            R.layout.fragment_registration_web_view,
            null,
            false
        )
        inflater.lifecycleOwner = this
        return inflater
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 100 is handled. parseResult gives null when the pick was cancelled,
        // and that null is still passed to the callback, which ends the page's file request.
        if (requestCode == 100) {
            val resultUri = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(resultUri)
                filePathCallback = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // No title is dispatched while the fragment has no context; otherwise the title is set to
        // an empty string.
        if (context != null)
            callback?.dispatch(FragmentFunctionType.SetTitle, "")
    }

    override fun onFirstViewCreated() {
        val binding = binding as WebViewBindingBase

        binding.webVuw.webView.webChromeClient = FileChromeClient(
            SetTitleCallback(this),
            FileChooserCallback(this)
        )
        binding.webVuw.swipeRefresh.setOnRefreshListener(RefreshHandler(this, 0))

        // Avoid a double slash when the base URL already ends with one
        val urlPath =
            if (AppSettingsHolder.singletonAppData.baseURL?.last() == '/') "login?form=registration" else "/login?form=registration"
        // A null base URL falls back to an empty prefix, so the page loaded is just
        // "/login?form=registration".
        val fullUrl = AppSettingsHolder.singletonAppData.baseURL.orEmpty() + urlPath
        WebVuw.loadUrlWithHeaders(binding.webVuw, fullUrl)
        // Handles events passed in as a name plus a JSON string. Navigation and toasts are posted
        // to the view, so they run on the UI thread.
        class RegistrationWebEventListener(
            private val vuw: WebVuw, private val fragment: RegistrationWebViewFragment
        ) : (String, String) -> Unit {
            override fun invoke(eventName: String, json: String) {
                if (eventName == "auth::registration.success")
                    vuw.post { Navigation.findNavController(vuw).navigateUp() }
                else if (eventName == "user-web-view-alerts") {
                    // An alert is expected in the form {"details":{"message":...}}. A JSON null
                    // message shows no toast; any other value is read as a string and shown as a
                    // success toast.
                    val jsonObject = Gson().fromJson(json, JsonObject::class.java)
                    if (!jsonObject.getAsJsonObject("details")
                            .get("message").isJsonNull
                    )
                        jsonObject.getAsJsonObject("details")
                            .get("message").asString?.let {
                                vuw.post {
                                    fragment.callback?.dispatch(
                                        com.elmerio.model.enums.FragmentFunctionType.ShowElmerioSuccessToast,
                                        it
                                    )
                                }
                            }
                }
            }
        }
        // Page scripts reach the listener through the global name "Android". The bridge is added
        // after loadUrl has been called.
        binding.webVuw.webView.addJavascriptInterface(
            ElmerioWebEventWithData(RegistrationWebEventListener(binding.webVuw, this)),
            "Android"
        )
    }
}
