/*
 * Hosts the sign-in screen and handles the requests that arrive through dispatch, each tagged with
 * a FragmentFunctionType and optional data. Finish reports success, calls AppUtils.getAccountData
 * and closes the screen, first relaunching the splash screen when sign-in is mandatory. onCreate
 * only styles the toolbar from the app settings, and onResume logs a screen view.
 */
package com.elmerio.controller.activities

import app.callbacks2.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import databinding.AuthenticationBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.AppUtils

class AuthenticationActivity : BaseActivity<ViewBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun inflateBinding(): ViewBinding {
        val binding = AuthenticationBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }

    /**
     * The base class handles each request first; types not matched here fall into the empty else
     * branch and do nothing.
     */
    override fun dispatch(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        super.dispatch(fragmentFunctionType, data)
        when (fragmentFunctionType) {
            FragmentFunctionType.SetTitle -> {
                (binding as AuthenticationBinding).txtTitle.visibility = View.VISIBLE
                (binding as AuthenticationBinding).txtTitle.text = data.toString()
            }

            FragmentFunctionType.Finish -> {
                // The result is set before the coroutine starts, so it is already in place when
                // finish runs and the caller receives it.
                setResult(RESULT_OK)
                AppUtils.getAccountData(this)
                lifecycleScope.launch {
                    // When login is mandatory, restart from the splash screen before closing
                    if (AppSettingsHolder.getSingletonAppData().authForced == true)
                        // The 500 ms delay runs after startActivity returns and before finish, so
                        // the splash screen is launched before this activity closes; a false or
                        // null authForced goes straight to finish.
                        startActivity(Intent(this@AuthenticationActivity, SplashActivity::class.java)).also {
                            delay(500)
                        }
                    finish()
                }
            }

            // Null or non-String data falls back to the localized error_occurred text; failures
            // pass 2 as the last argument where successes pass 1.
            FragmentFunctionType.ShowElmerioFailedToast -> {
                AppUtils.showToast(
                    this,
                    data as? String ?: languageWords.common.errors["error_occurred"],
                    2
                )
            }

            // Unlike the failure toast there is no fallback, so null or non-String data shows
            // nothing.
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let {
                    AppUtils.showToast(this, it, 1)
                }
            }

            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar((binding as AuthenticationBinding).toolbar)
        (binding as AuthenticationBinding).backgroundApp.setBackgroundColor(
            AppSettingsHolder.getInstance().actionBarColor
        )
        // Title colour is iconsColor if set, else white. It is applied only when the right icon
        // code is set.
        AppSettingsHolder.getSingletonAppData().appBar?.let { header ->
            header.rightIconCode?.let {
                (binding as AuthenticationBinding).txtTitle.setTextColor(
                    AppSettingsHolder.getSingletonAppData().appBar?.iconsColor?.toInt()
                        ?: Color.WHITE
                )
            }
        }
        // Same colour rule as above, triggered by the left icon code. One code on either side is
        // enough.
        AppSettingsHolder.getSingletonAppData().appBar?.let { header ->
            header.leftIconCode?.let {
                (binding as AuthenticationBinding).txtTitle.setTextColor(
                    AppSettingsHolder.getSingletonAppData().appBar?.iconsColor?.toInt()
                        ?: Color.WHITE
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view with the same name
        // and fixed title.
        AnalyticsTracker.logScreenView("AuthenticationActivity","تسجيل الدخول")
    }
}
