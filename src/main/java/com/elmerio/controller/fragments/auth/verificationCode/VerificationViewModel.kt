/*
 * Forwards each code request to AccountRequests and passes every Resource it emits to onResult,
 * which the owning fragment sets.
 */
package com.elmerio.controller.fragments.auth.verificationCode

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.AuthModel
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.utils.BaseViewModel
import app.network3.Resource
import app.repo.requests.AccountRequests

/**
 * Holds the AuthModel shared by the auth screens and sends code requests through AccountRequests.
 */
class VerificationViewModel : BaseViewModel() {
    /**
     * While this is null, results are dropped, so fragments assign it before calling requestCode.
     */
    @JvmField
    var onResult: ((resource: Resource<*>) -> Unit)? = null
    @JvmField
    var authModel: AuthModel = AuthModel()
    /**
     * Each call builds a new AccountRequests. The mobile argument is sent as phone, unused fields
     * default to empty strings, and resendType defaults to sms.
     */
    fun requestCode(
        lifecycleOwner: LifecycleOwner,
        type: Int,
        resendType: ResendCodeType = ResendCodeType.sms,
        code: String = "",
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = ""
    ) {
        AccountRequests().makeRequest(
            type,
            email = email,
            phone = mobile,
            countryCode = countryCode,
            countryKey = countryKey,
            code = code,
            resendType = resendType
        ).observe(lifecycleOwner) { onResult?.invoke(it) }
    }

}
