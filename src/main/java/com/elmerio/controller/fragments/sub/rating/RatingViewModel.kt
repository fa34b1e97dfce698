/*
 * Fetches the order ratings list and turns each status the request reports into screen state.
 * Loading flags go to callback, errors go to errorMessage, and a success replaces ratings. The
 * adapter is held here so it outlives recreated views.
 */
package com.elmerio.controller.fragments.sub.rating

import app.adapters.RatingAdapter
import com.elmerio.model.ResponseListModel
import app.network3.ResponseStatus
import app.network3.Resource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elmerio.model.OrderRating
import com.elmerio.utils.BaseViewModel
import app.repo.requests.RatingRequests

class RatingViewModel : BaseViewModel() {
    @JvmField
    val adapter = RatingAdapter()
    @JvmField
    val ratings = MutableLiveData<ArrayList<OrderRating>>()

    /** The ratings answer: the list to show, the refresh spinner, or the error toast. */
    private fun handleResponse(response: Resource<*>?, requestCode: Int) {
        // A null response, or a null status, returns without touching any state.
        when (response?.status ?: return) {
            ResponseStatus.LOADING -> callback?.invoke(true, requestCode)
            ResponseStatus.FINISH_LOADING -> callback?.invoke(false, requestCode)
            ResponseStatus.ERROR -> errorMessage.value = response.message
            // A payload that is not a ResponseListModel gives an empty list, and any elements that
            // are not OrderRating are dropped.
            ResponseStatus.SUCCESS -> ratings.value =
                ArrayList((response.data as? ResponseListModel<*>)?.data?.filterIsInstance<OrderRating>().orEmpty())
        }
    }


    /**
     * Each call makes a new request of type 1 with zero and empty arguments. Its observer lasts as
     * long as lifecycleOwner, and every status it receives is passed on with code 1.
     */
    fun observeRatings(lifecycleOwner: LifecycleOwner) {
        RatingRequests()
            .makeRequest(1, 0L, "", 0.0F, ArrayList(), 0L)
            .observe(lifecycleOwner) { response ->
                handleResponse(response, 1)
            }
    }
}
