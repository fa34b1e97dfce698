package com.elmerio.model

/**
 * A payment method the store accepts (GET payment/methods); name is also its icon's file name.
 */
data class PaymentMethodModel(
    val name: String? = null,
    val enabled: Boolean = false
)
