/*
 * Holds the checkout URL that PaymentFragment reads from its arguments and then loads.
 */
package com.elmerio.controller.fragments.sub.payment

import com.elmerio.utils.BaseViewModel

class PaymentViewModel : BaseViewModel() {


    var paymentUrl : String? = null
}
