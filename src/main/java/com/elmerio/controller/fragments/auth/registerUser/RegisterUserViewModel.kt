/*
 * Sends a registration request and passes each result it emits to `onResult`.
 */
package com.elmerio.controller.fragments.auth.registerUser

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.enums.VerifiedMethod
import com.elmerio.utils.BaseViewModel
import app.network3.Resource
import app.repo.requests.AccountRequests

class RegisterUserViewModel : BaseViewModel() {

    /**
     * When this is null, results are dropped.
     */
    @JvmField
    var onResult: ((Resource<*>) -> Unit)? = null

    /**
     * The arguments go in a different order than they come in, with email first after the 7, and
     * null names are sent as "". Each call makes a new request and a new observer bound to the
     * lifecycle of `owner`.
     */
    fun registerUser(
        owner: LifecycleOwner, mobile: String, countryCode: String,
        countryKey: String, verificationCode: String, verifiedBy: VerifiedMethod,
        email: String, firstName: String?, lastName: String?
    ) = AccountRequests().makeRequest(
        7,
        email, mobile, countryCode, countryKey, verificationCode,
        verifiedBy, firstName.orEmpty(), lastName.orEmpty()
    )

        .observe(owner) { onResult?.invoke(it) }
}
