/*
 * Holds sign-in state for SignInFragment and sends the authentication request.
 * requestAuthentication reorders its arguments for AccountRequests.makeRequest, passes an empty
 * last argument, and observes the result for the caller's lifecycle through ObserverDispatcher.
 */
package com.elmerio.controller.fragments.auth.signIn

import androidx.lifecycle.LifecycleOwner
import app.network3.Resource
import app.observers.ObserverDispatcher
import app.repo.requests.AccountRequests
import com.elmerio.model.AuthModel
import com.elmerio.utils.BaseViewModel

class SignInViewModel() : BaseViewModel() {

    /**
     * Null until SignInFragment assigns it an AuthResultCallback in onViewCreated.
     */
    @JvmField
    var resultCallback: ((Resource<*>) -> Unit)? = null

    /**
     * SignInFragment's tab switch methods write authType into this model.
     */
    @JvmField
    var authModel = AuthModel()

    /**
     * Unused credentials default to empty strings. Note that AccountRequests takes email before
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
        AccountRequests().makeRequest(
            authType,
            email,
            mobile,
            countryCode,
            countryKey,
            ""
        ).observe(lifecycleOwner, ObserverDispatcher(this, 6))
    }

}
