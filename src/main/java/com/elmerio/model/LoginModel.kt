package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

/**
 * The answer of verify, register and resend: the session token once the user is signed in.
 */
class LoginModel(
    val token: String? = null
) : BaseModel()
