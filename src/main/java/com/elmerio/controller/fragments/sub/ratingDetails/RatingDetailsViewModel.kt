/*
 * Holds the state shared by the details fragment and its request observers: the loaded rating
 * data, messages to show as toasts, and the product adapter whose payload marks the products step
 * done.
 */
package com.elmerio.controller.fragments.sub.ratingDetails

import androidx.lifecycle.MutableLiveData
import com.elmerio.model.OrderDetailsRating
import com.elmerio.utils.BaseViewModel
import app.rating.ProductRatingAdapter

class RatingDetailsViewModel : BaseViewModel(){

    val ratingLiveData = MutableLiveData<OrderDetailsRating>()
    val messageLiveData = MutableLiveData<String>()
    val productAdapter = ProductRatingAdapter()
}
