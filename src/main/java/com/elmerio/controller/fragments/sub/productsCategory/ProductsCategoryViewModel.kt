/*
 * Holds one product listing's state: paging position, a loading flag, the title, and a single
 * products list shared by the list adapter and the grid adapter. Both adapters use stable ids.
 * fetchProducts starts a ProductRequest for pagination.currentPage and passes each emitted
 * resource to onItemAction while the given owner is active. While onItemAction is null, results
 * are dropped.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import app.components.adapters.ProductSectionAdapter
import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.callbacks2.SingleLiveEvent
import listing.ProductClickHandler
import app.network3.ErrorMapper
import app.network3.Resource
import app.repo.requests.ProductRequest

class ProductsCategoryViewModel(val repository: ErrorMapper) : BaseViewModel() {
    /**
     * A SingleLiveEvent that carries title changes to observers.
     */
    val titleLiveData = SingleLiveEvent<String>()
    var pagination = Pagination()
    var title = ""
    /**
     * Set by the paging listeners and cleared by the fragment's onItemAction handler.
     */
    var isLoadingMore = false
    @JvmField
    var onItemAction: ((Resource<*>) -> Unit)? = null
    /**
     * Both adapters wrap this same list, so a change must be followed by a notify on each adapter.
     */
    val products: ArrayList<Product> = ArrayList()
    val productAdapter: ProductClickHandler =
        ProductClickHandler(products).apply { setHasStableIds(true) }
    val gridAdapter: ProductSectionAdapter =
        ProductSectionAdapter(
            products
        ).apply { setHasStableIds(true) }

    companion object {
        /**
         * Only the page number is read from pagination. offerId defaults to 0, and a null tagId is
         * sent as 0.
         */
        fun fetchProducts(
            model: ProductsCategoryViewModel,
            v: LifecycleOwner,
            type: Int,
            sortBy: String? = null,
            brandId: String = "",
            categoryId: String = "",
            query: String = "",
            offerId: Long = 0L,
            pagination: Pagination = Pagination(),
            tagId: Long? = 0L
        ) {
            ProductRequest().makeRequest(
                type,
                offerId,
                categoryId,
                pagination.currentPage,
                brandId,
                query,
                sortBy = sortBy,
                tagId = tagId ?: 0L
            ).observe(v, { model.onItemAction?.invoke(it) })
        }
    }
}
