/*
 * Shows one rating row per ordered product and gathers the ratings back as JSON. Each bound row
 * writes edits straight into its model: a RatingChangeListener on the rating bar and a
 * RatingFeedbackWatcher on the opinion field. The watcher is kept in the field's tag so a recycled
 * row can drop it. getRatingsPayload later reads those same models, so it reflects whatever has
 * been entered so far.
 */
package app.rating

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.Y0
import androidx.compose.ui.platform.j0
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductRatingBinding
import app.ui.handlers.ClickHandler
import com.google.gson.JsonObject
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import listeners.RatingChangeListener

class ProductRatingAdapter : RecyclerView.Adapter<ProductRatingAdapter.ProductRatingViewHolder>() {

    @JvmField
    val items = ArrayList<OrderDetailsRating.RatingProductModel>()
    /** The products to rate, the same list as [items]. */
    val ratingItems get() = items
    var alignRight: Boolean? = true
    @JvmField
    var languageWords: LanguageWords? = null

    class ProductRatingViewHolder(val binding: ProductRatingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType=0
        }
    }

    // Null when any item lacks a positive rating or a product id
    fun getRatingsPayload(): ArrayList<JsonObject>? {
        val payload = ArrayList<JsonObject>()
        ratingItems.forEach {
            val rate = it.feedback?.rating
            val productId = it.product?.id

            // `!(rate > 0f)` rejects zero, negatives and NaN alike; one failing item discards the
            // whole payload.
            if (rate == null || !(rate > 0f) || productId == null) return null

            val json = JsonObject()
            json.addProperty("rating", rate)
            json.addProperty("comment", it.feedback?.content ?: "")
            json.addProperty("product_id", productId)
            payload.add(json)

        }
        // An empty item list also yields null, so callers get null whenever nothing can be sent.
        return if (payload.isEmpty()) null else payload
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRatingViewHolder {
        val binding = DataBindingUtil.inflate<ProductRatingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cell_product_rating,
            parent,
            false
        )
        return ProductRatingViewHolder(binding)
    }

    override fun getItemCount() = ratingItems.size

    /**
     * Uses the hash of the product id, falling back to the row position when the product or its id
     * is missing; position 3 then gives id 3, since an Int hashes to itself.
     */
    override fun getItemId(position: Int) = (ratingItems[position].product?.id ?: position).hashCode().toLong()

    override fun onBindViewHolder(holder: ProductRatingViewHolder, position: Int) {
        val model = ratingItems[position]

        with(holder.binding) {
            item=model
            words=languageWords
          root.setOnClickListener(ClickHandler(this@ProductRatingAdapter, model, 14))

            productImage.j0(8f).apply {
                productImage.Y0(this, this, this, this)


                ratingBar.run{
                    // Only alignRight == true gives right gravity; false and null both give left.
                    setGravity(if (alignRight == true) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left)
                    setOnRatingBarChangeListener(RatingChangeListener(model, this@ProductRatingAdapter, holder))
                }
                (etYourOpinion.tag as? TextWatcher)?.let { etYourOpinion.removeTextChangedListener(it) }
                etYourOpinion.tag = RatingFeedbackWatcher(model).also { etYourOpinion.addTextChangedListener(it) }

            }

        }

    }
}
