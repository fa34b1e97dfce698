/*
 * RecyclerView adapter over the public items list. getItemViewType picks a view kind for each
 * offer, onCreateViewHolder builds the matching offer view as the holder's itemView, and
 * onBindViewHolder hands that view the callbacks and the offer. No method here notifies the
 * adapter, so callers who change items must call a notify method themselves.
 */
package comments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.offers.DiscountsOfferView
import app.offers.ProductsOfferView
import app.offers.TagsOfferView
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag

/**
 * The special offers a product takes part in, one card each by what the offer gives: products,
 * tags, or a table of discounts.
 */
class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SpecialOffer>()
    var productOpenCallback: ((Product) -> Unit)? = null
    var tagSelectCallback: ((Tag) -> Unit)? = null
    /** Add to cart of an offered product: its id and type. */
    var commentUpdateCallback: ((Long, String) -> Unit)? = null

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        val get = items[position].get
        return when {
            // Products win over tags, so an offer carrying both gets 0; one with neither,
            // including a null get, falls to 2, the discounts card.
            !get?.products.isNullOrEmpty() -> 0
            !get?.tags.isNullOrEmpty() -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OfferViewHolder(when (viewType) {
            0 -> ProductsOfferView(parent.context)
            1 -> TagsOfferView(parent.context)
            else -> DiscountsOfferView(parent.context)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offer = items[position]
        when (val view = holder.itemView) {
            is ProductsOfferView -> {
                // Callbacks are assigned before setData on every bind, so a recycled view always
                // carries the adapter's current callbacks, even null ones.
                view.argOnProductClick = productOpenCallback
                view.argOnAddToCartClick = commentUpdateCallback
                view.setData(offer)
            }
            is TagsOfferView -> {
                view.argOnTagClick = tagSelectCallback
                view.setData(offer)
            }
            is DiscountsOfferView -> view.setData(offer)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()
}
