/*
 * Holds the payment sheet's URL; reading paymentUrl before it is set throws
 * UninitializedPropertyAccessException.
 */
package com.elmerio.controller.bottomSheet

import com.elmerio.utils.BaseViewModel

/**
 * The payment sheet's state: the checkout page it opened, which one later payment page replaces.
 */
class PaymentSheetViewModel : BaseViewModel() {
    lateinit var paymentUrl: String
}
