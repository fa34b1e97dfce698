/*
 * Turns one request's Resource states into view-model updates. Loading flags go to the model's
 * callback, tagged with this observer's type; errors become messages; successes update
 * ratingLiveData. Every type other than 2 takes the send path. All writes use LiveData.value,
 * which works because LiveData calls its observers on the main thread.
 */
package rating

import android.content.Context
import androidx.lifecycle.Observer
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.BaseModel

/**
 * The order rating answers by request: 2 the order's rating (steps and products to rate);
 * 3, 4 and 5 a sent store, shipping or products rating, whose message is shown before the
 * stepper moves on. Loading toggles the screen's refresh state.
 */
class RatingSubmitObserver(
    private val type: Int,
    private val model: RatingDetailsViewModel,
    private val context: Context
) : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
        // A null Resource is ignored.
        when (value?.status ?: return) {
            ResponseStatus.LOADING -> model.callback?.invoke(true, type)
            ResponseStatus.FINISH_LOADING -> model.callback?.invoke(false, type)
            // An error without a message shows nothing.
            ResponseStatus.ERROR -> value.message?.let { model.messageLiveData.value = it }
            ResponseStatus.SUCCESS -> if (type == 2) {
                // A success whose data is not a ResponseModel holding an OrderDetailsRating leaves
                // the shown rating unchanged.
                val rating = (value.data as? ResponseModel<*>)?.data as? OrderDetailsRating ?: return
                model.ratingLiveData.value = rating
            } else {
                (value.data as? BaseModel)?.message?.let { model.messageLiveData.value = it }
                // The sent feedback is already on the shown rating, so showing it again moves
                // the stepper to the next step.
                model.ratingLiveData.value?.let { model.ratingLiveData.value = it }
            }
        }
    }
}
