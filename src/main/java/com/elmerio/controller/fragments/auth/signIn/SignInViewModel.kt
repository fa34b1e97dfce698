package com.elmerio.controller.fragments.auth.signIn

import androidx.lifecycle.LifecycleOwner
import app.network3.Resource
import app.observers.ObserverDispatcher
import app.repo.requests.AuthRequest
import com.elmerio.model.AuthModel
import com.elmerio.utils.BaseViewModel

class SignInViewModel() : BaseViewModel() {

    /**
     * Set by SignInFragment.
     */
    var resultCallback: ((Resource<*>) -> Unit)? = null

    var authModel = AuthModel()

    /**
     * Unused credentials default to empty strings. Note that AuthRequest takes email before
     * mobile, and countryCode before countryKey.
     */
    fun requestAuthentication(
        lifecycleOwner: LifecycleOwner,
        authType: Int,
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = ""
    ) {
        AuthRequest().request(
            authType,
            email,
            mobile,
            countryCode,
            countryKey,
            ""
        ).observe(lifecycleOwner, ObserverDispatcher(this, 6))
    }

}
