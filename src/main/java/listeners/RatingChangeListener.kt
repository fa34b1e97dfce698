/*
 * Writes a star rating picked by the user into the ordered product's feedback.
 */
package listeners

import app.rating.ProductRatingAdapter
import com.elmerio.model.OrderDetailsRating
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * The stars a user gives an ordered product are kept in its feedback, beside the typed comment,
 * for the products rating request.
 */
class RatingChangeListener(
    private val model: OrderDetailsRating.RatingProductModel,
    private val adapter: ProductRatingAdapter,
    private val holder: ProductRatingAdapter.ProductRatingViewHolder
) : SimpleRatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
        // Changes made from code rather than by touch leave the feedback as it is.
        if (!fromUser) return
        // copy keeps the other feedback fields, such as the comment. A missing feedback starts
        // from a default Feedback.
        model.feedback = (model.feedback ?: OrderDetailsRating.Feedback()).copy(rating = rating)
    }
}
