/*
 * Holds the menu and cart LiveData, a single-delivery loading event and a plain cart product list
 * for the menu screens that share this view model.
 */
package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.MutableLiveData
import com.elmerio.model.CartModel
import com.elmerio.model.SharedMenuViewModel
import com.elmerio.utils.BaseViewModel
import app.callbacks2.SingleLiveEvent

class SharedViewModel : BaseViewModel() {
    val menuLiveData = MutableLiveData<SharedMenuViewModel>()
    val cartLiveData = MutableLiveData<ArrayList<CartModel.CartProduct>>()
    @JvmField
    val loadingEvent = SingleLiveEvent<Boolean>()

    val cartModels = ArrayList<CartModel.CartProduct>()
}
