/*
 * Owns one menu page's adapter, paging cursor and loading flag, and starts each page request for
 * the fragment.
 */
package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.LifecycleOwner
import app.callbacks2.CallbackDispatcher
import app.network3.Resource
import app.repo.requests.ProductRequest
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel

/**
 * Loads the products of one menu category page by page; the answers go to [resultCallback].
 */
class ProductsRestaurantViewModel : BaseViewModel() {

    @JvmField
    val adapter = RestaurantProductsAdapter()

    @JvmField
    var resultCallback: ((Resource<*>) -> Unit)? = null

    var pagination = Pagination()
    var isLoading = false

    /**
     * The answers are observed through the given owner and stop once its lifecycle is destroyed. A
     * null categoryId is passed on as it is.
     */
    fun requestProducts(owner: LifecycleOwner, categoryId: String?, page: Int) {
        ProductRequest().makeRequest(8, categoryId = categoryId, page = page)
            .observe(owner, CallbackDispatcher(this, 11))
    }
}
