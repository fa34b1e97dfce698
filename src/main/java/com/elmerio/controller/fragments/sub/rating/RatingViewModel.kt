package com.elmerio.controller.fragments.sub.rating

import adapters.RatingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elmerio.model.OrderRating
import com.elmerio.utils.BaseViewModel
import app.repo.requests.RatingRequests

class RatingViewModel : BaseViewModel() {
    val adapter = RatingAdapter()
    val ratings = MutableLiveData<ArrayList<OrderRating>>()


    /**
     * Type 1 fetches the list. The order id, comment, rating, items and product id go as zero or
     * empty values, and each call observes a new LiveData.
     */
    fun observeRatings(lifecycleOwner: LifecycleOwner) {
        RatingRequests()
            .makeRequest(1, 0L, "", 0.0F, ArrayList(), 0L)
            .observe(lifecycleOwner) { response ->
                handleResponse(response, 1)
            }
    }
}
