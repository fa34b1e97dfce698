/*
 * Holds the three adapters that the branches screen binds and fills, plus an error handler the
 * screen assigns. requestData starts a restaurant request and sends every resource it emits to
 * that handler.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import androidx.lifecycle.LifecycleOwner
import com.elmerio.utils.BaseViewModel
import java.util.HashMap
import app.branches.BranchListAdapter
import app.branches.BranchListWithFooterAdapter
import app.network3.Resource
import app.repo.requests.RestaurantRequests
import app.components.adapters.PhotoSliderAdapter

class RestaurantBranchesViewModel : BaseViewModel() {

    @JvmField
    val photosAdapter: PhotoSliderAdapter = PhotoSliderAdapter()
    @JvmField
    val branchesAdapter: BranchListAdapter = BranchListAdapter()
    @JvmField
    val addressesAdapter: BranchListWithFooterAdapter = BranchListWithFooterAdapter()

    /**
     * Resources that arrive while this is null are dropped.
     */
    @JvmField
    var errorHandler: ((Resource<*>) -> Unit)? = null

    /**
     * Each call builds a new request object and a new observation bound to the given owner; the
     * empty string and both zero coordinates are fixed.
     */
    fun requestData(
        lifecycleOwner: LifecycleOwner,
        requestType: Int,
        itemId: Long = 0L,
        subCategoryId: Long = 0L,
        body: HashMap<String, Any> = HashMap()
    ) {
        RestaurantRequests().makeRequest(requestType, "", 0.0, 0.0, itemId, subCategoryId, body)
            .observe(lifecycleOwner) { resource ->
                errorHandler?.invoke(resource)
            }
    }
}
