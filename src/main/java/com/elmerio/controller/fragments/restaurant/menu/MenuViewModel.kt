package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.LifecycleOwner

import com.elmerio.model.CartModel
import com.elmerio.model.ResponseListModel
import com.elmerio.utils.BaseViewModel

import app.network3.Resource
import app.observers.ObserverDispatcher
import app.repo.requests.CartRequests

/**
 * Holds the last cart response and the handler that MenuFragment installs to react to network
 * results.
 */
class MenuViewModel : BaseViewModel() {
    var cartResponse: ResponseListModel<CartModel>? = null

    @JvmField
    var resultCallback: ((Resource<*>) -> Unit)? = null

    /**
     * itemId is the cart id, and 0 means no stored cart. The request is observed on the given
     * owner.
     */
    fun fetchCart(
        lifecycleOwner: LifecycleOwner,
        source: Int,
        itemId: Long
    ) {
        CartRequests()
            .makeRequest(
                source, itemId
            ).observe(
                lifecycleOwner,
                ObserverDispatcher(this@MenuViewModel, 12)
            )
    }
}
