/*
 * Runs a social sign-in inside a WebView and keeps the session token that the page hands back.
 * onFirstViewCreated turns on JavaScript, DOM storage and multiple windows, sets
 * SocialWebViewClient, loads the "url_page" argument with store and app headers, and exposes a
 * bridge named "Android". When the page reports "mobile::social-authorized", the token is used
 * only while the WebView is still on urlPage's scheme, host and port. It is then put in
 * AppSettingsHolder and in preferences, posted on EventBus, and the host is asked to finish.
 * Social error-message events are ignored, and LoginBySocialPageListener does nothing with what it
 * receives.
 */
package com.elmerio.controller.fragments.auth.signIn

import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.auth.SocialWebViewClient
import databinding.FragmentLoginSocialBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import utils.AppUtils
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class LoginBySocialFragment : NewBaseFragment<ViewBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val inflater = DataBindingUtil.inflate<FragmentLoginSocialBinding>(
            layoutInflater,
            R.layout.fragment_login_social,
            null,
            false
        )
        inflater.lifecycleOwner = this
        return inflater
    }

    /**
     * Comes from the "url_page" argument that SignInFragment.navigateToSocialLogin sets. When it is
     * null, no page is loaded and isLoginOrigin always returns false.
     */
    val urlPage: String? by lazy { arguments?.getString("url_page") }
    override fun onFirstViewCreated() {
        val binding = binding as FragmentLoginSocialBinding
        binding.webView.let {
            it.settings?.let { webSetting ->
                webSetting.domStorageEnabled = true
                webSetting.setAllowFileAccess(true)
                webSetting.defaultTextEncodingName = "utf-8";
                webSetting.javaScriptEnabled = true
                webSetting.javaScriptCanOpenWindowsAutomatically = true
                webSetting.setSupportMultipleWindows(true)
            }

            // The client is given this fragment and the page listener object defined at the bottom
            // of this class.
            it.webViewClient =
                SocialWebViewClient(this, LoginBySocialPageListener)
            val webView = it
            class SocialAuthEventHandler : (String, String) -> Unit {
                override fun invoke(eventName: String, json: String) {
                    when (eventName) {
                        "mobile::social-error-message" -> {
                        }

                        "mobile::social-authorized" -> {

                            // The payload is expected in the form {"details":{"token":...}}. It is
                            // parsed on the calling thread, while the origin check and storage
                            // below are posted to the view.
                            val token =
                                Gson().fromJson(json, JsonObject::class.java)
                                    .getAsJsonObject("details").get("token").asString

                            webView.post {
                                // webView.url has to be read on the UI thread, so the check sits
                                // inside post. A token that arrives after the page has moved to
                                // another origin is dropped.
                                if (!isLoginOrigin(webView.url)) return@post
                                activity?.let { fragment ->
                                    AppSettingsHolder.token = token
                                    // The token is saved together with the current time in
                                    // milliseconds under "token_time". apply writes the change in
                                    // the background.
                                    AppUtils.getPreferencesEditor(fragment)
                                        .putString("token", token)
                                        .putLong("token_time", System.currentTimeMillis())
                                        .apply()

                                    EventBus.getDefault().post(NotificationToken(token))

                                    // Finish is sent only when an activity is attached; with no
                                    // activity, nothing is stored or posted.
                                    callback?.dispatch(FragmentFunctionType.Finish)
                                }
                            }
                        }
                    }
                }
            }

            // No page loads when urlPage is null. The store id falls back to 0 when the app data
            // has none. The headers go with this one load only and are not added to later
            // navigations.
            urlPage?.let { urlPage ->
                val storeId = AppSettingsHolder.singletonAppData.id ?: 0L
                val headers = HashMap<String, String>()
                headers["Store-Identifier"] = storeId.toString()
                headers["s-app-version"] = "4.0.0"
                headers["s-source"] = "mobile"
                headers["s-app-os"] = "android"
                headers["s-app-os-version"] = Build.VERSION.RELEASE
                it.loadUrl(urlPage, headers)
            }

            it.addJavascriptInterface(
                ElmerioWebEventWithData(SocialAuthEventHandler()),
                "Android"
            )
        }
    }

    private fun isLoginOrigin(url: String?): Boolean {
        val expected = urlPage?.let { Uri.parse(it) } ?: return false
        val actual = url?.let { Uri.parse(it) } ?: return false
        return expected.host != null &&
                actual.scheme == expected.scheme &&
                expected.host.equals(actual.host, ignoreCase = true) &&
                actual.port == expected.port
    }

    /**
     * Ignores the URL and WebView it is given.
     */
    object LoginBySocialPageListener : (String, WebView) -> Unit {
        override fun invoke(url: String, view: WebView) {

        }
    }
}
