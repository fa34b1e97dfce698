package com.elmerio.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel : ViewModel() {
    /**
     * Nullable, so nothing is notified until a subclass or caller assigns a handler.
     */
    var callback: ((isSuccess: Boolean, position: Int) -> Unit)? = null
    val toastMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
}
