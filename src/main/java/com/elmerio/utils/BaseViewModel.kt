/*
 * Gives subclass view models shared LiveData for toast and error text, loading and refreshing
 * flags, and an optional success-and-position callback.
 */
package com.elmerio.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel : ViewModel() {
    var callback: ((isSuccess: Boolean, position: Int) -> Unit)? = null
    @JvmField
    val toastMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
}
