/*
 * Copies a feedback field's text into a product rating model as it changes, creating the model's
 * Feedback on the first non-empty text and leaving it absent while the field stays empty.
 */
package app.rating

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.model.OrderDetailsRating

class RatingFeedbackWatcher(private val model: OrderDetailsRating.RatingProductModel) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text clears any earlier content and returns early, so no Feedback is created.
        if (s.isNullOrEmpty()) {
            model.feedback?.content = ""
            return
        }
        if (model.feedback == null) model.feedback = OrderDetailsRating.Feedback()
        model.feedback?.content = s.toString()
    }
}
