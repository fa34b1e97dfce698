/*
 * Keeps the brand screen's shared state: the product list given to the adapter, the current
 * pagination, a title event and a response listener. loadProducts sends a ProductRequest for the
 * given page and brand, 20 items per page, and hands each result to a CallbackDispatcher built
 * with this view model.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import androidx.lifecycle.LifecycleOwner
import app.ui.brand.BrandProductsAdapter
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.callbacks2.CallbackDispatcher
import app.callbacks2.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network3.ErrorMapper
import app.network3.Resource
import javax.inject.Inject
import app.repo.requests.ProductRequest

@HiltViewModel
class BrandDetailsViewModel @Inject constructor(
    val repository: ErrorMapper
) : BaseViewModel() {
    @JvmField
    var listener: ((Resource<*>) -> Unit)? = null
    var loading = false
    val title = SingleLiveEvent<String>()
    val products = ArrayList<Product>()
    val adapter = BrandProductsAdapter(products).apply {
        // Stable ids let the RecyclerView match items across data changes.
        setHasStableIds(true)
    }
    var pagination: Pagination = Pagination()

    fun loadProducts(
        type: Int,
        brandId: String = "",
        pagination: Pagination = Pagination(),
        itemId: Long = 0L,
        lifecycleOwner : LifecycleOwner
    ) {
        ProductRequest()
            .makeRequest(
                type,
                itemId,
                page = pagination.currentPage,
                brandId = brandId,
                perPage = 20,
            )
            .observe(lifecycleOwner, CallbackDispatcher(this, 14))
    }
}
