package com.elmerio.model

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import java.io.Serializable

/**
 * What the sign-in flow has gathered so far; passed between the auth screens as "auth_model".
 */
data class AuthModel(
    var authType: TabContainer.TabType = TabContainer.TabType.Email,
    var email: String = "",
    var mobile: String = "",
    var countryKey: String = "",
    var countryCode: String = "",
    var code: String = ""
) : Serializable
