/*
 * Binds each favorite to a product cell using a single view type. Like, add-to-cart and whole-card
 * clicks go to callbacks that the owner assigns as properties.
 */
package app.favorites.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell.ProductCellView
import com.elmerio.model.components.Favorite
import com.elmerio.model.components.Product

/**
 * Simple single-view favorites list adapter (no headers / skeletons / pagination).
 * Renders a [ProductCellView] per favorite.
 */
class FavoritesAdapter(
    private val items: ArrayList<Favorite>
) : RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {

    @JvmField
    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long) -> Unit)? = null

    class FavoriteViewHolder(val card: ProductCellView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val card = ProductCellView(parent.context, false)
        return FavoriteViewHolder(card)
    }

    /**
     * Listeners are assigned again on every bind because holders are recycled. The like callback
     * drops its second argument and passes on only the product id.
     */
    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val favorite = items[position]
        holder.card.argOnBtnLikeClick = { productId, _ -> onLikeClick?.invoke(productId) }
        holder.card.argOnAddToCartClick = onAddToCartClick
        holder.card.setOnClickListener { onProductClick?.invoke(favorite.product) }
        holder.card.setData(favorite.product)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item id is the hash of the favorite's id, or 0 when that id is null.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0L
}
