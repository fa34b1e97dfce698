package com.elmerio.model

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import java.io.Serializable

/**
 * What the sign-in flow has gathered so far; passed between the auth screens as "auth_model".
 * The country starts as MobileInputView's default, so a mobile given after an email sign-in has one.
 */
data class AuthModel(
    var authType: TabContainer.TabType = TabContainer.TabType.Email,
    var email: String = "",
    var mobile: String = "",
    var countryKey: String = "+966",
    var countryCode: String = "SA",
    var code: String = ""
) : Serializable
