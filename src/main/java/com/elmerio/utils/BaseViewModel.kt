package com.elmerio.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2

open class BaseViewModel : ViewModel() {
    /**
     * Nullable, so nothing is notified until a subclass or caller assigns a handler.
     */
    var callback: ((isSuccess: Boolean, position: Int) -> Unit)? = null
    val toastMessage = c0_2<String>()
    val errorMessage = c0_2<String>()
    val loadingState = c0_2<Boolean>()
    val refreshing = c0_2<Boolean>()
}
