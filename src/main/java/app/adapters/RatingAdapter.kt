/*
 * Lists orders to rate from the items the caller fills. Each row is a data-bound
 * CellOrderRatingBinding given its rating, and its tap listener is a TaggedClickListener built
 * from the adapter, the rating and the number 11.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.callbacks.TaggedClickListener
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderRating
import databinding.CellOrderRatingBinding

/**
 * The orders waiting for a rating; a tap hands the order to onItemClick.
 */
class RatingAdapter : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {

    /**
     * The caller fills this list and must also notify the adapter.
     */
    @JvmField
    val items = ArrayList<OrderRating>()
    /** The screen's words, handed over with each list. */
    @JvmField
    var languageWords: LanguageWords? = null
    @JvmField
    var onItemClick: ((OrderRating) -> Unit)? = null

    class RatingViewHolder(val binding: CellOrderRatingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false, because RecyclerView adds the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder =
        RatingViewHolder(CellOrderRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val rating = items[position]
        /**
         * Hands the rating to the layout's data binding, which fills the row's views.
         */
        holder.binding.setRating(rating)
        /**
         * A new listener on each bind, so a recycled row carries its current rating.
         */
        holder.binding.root.setOnClickListener(TaggedClickListener(this, rating, 11))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the rating id, or the position when the id is null.
     */
    override fun getItemId(position: Int): Long = items[position].id ?: position.toLong()
}
