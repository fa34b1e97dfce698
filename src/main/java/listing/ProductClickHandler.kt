/*
 * Binds each product of a list it shares by reference to a ProductListCell and routes the cell's
 * taps. A home feed handler wins when it is set. Otherwise the products screen handlers run, or
 * ProductSectionAdapter's own open and wishlist actions.
 */
package listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.components.adapters.ProductSectionAdapter
import app.product.cell.ProductListCell
import com.elmerio.model.components.Product

/**
 * The product list (the list layout of the products screen and of the home feed's category
 * tabs): one list cell per product of the shared list.
 */
class ProductClickHandler(
    private val products: ArrayList<Product>
) : RecyclerView.Adapter<ProductClickHandler.ProductViewHolder>() {

    /** Add to cart of a regular product, and of a booking product (products screen). */
    var onAddToCart: ((Long, String) -> Unit)? = null
    /**
     * Takes "booking" taps when onItemSetup is unset; onAddToCart takes every other type.
     */
    var onProductAction: ((Long, String) -> Unit)? = null
    /** Called once the server took a wishlist change: the product id and whether it was removed. */
    var onWishlistChanged: ((Long, Boolean) -> Unit)? = null

    /** The home feed's handlers: card tap, add to cart and wishlist toggle. */
    var onItemClick: ((Product) -> Unit)? = null
    var onItemSetup: ((Long, String) -> Unit)? = null
    var onItemLoad: ((Long, Boolean) -> Unit)? = null

    class ProductViewHolder(val cell: ProductListCell) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductListCell(parent.context))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        /**
         * The handlers are set on every bind, so a recycled cell acts on its current product.
         */
        holder.cell.setOnClickListener { view ->
            onItemClick?.invoke(product) ?: ProductSectionAdapter.openProduct(view, product)
        }
        /**
         * Without onItemSetup, "booking" goes to onProductAction and any other type, null
         * included, to onAddToCart. A null id calls nothing, and a null type is sent as an empty
         * string.
         */
        holder.cell.argOnAddToCartClick = { id, type ->
            val handler = onItemSetup ?: if (type == "booking") onProductAction else onAddToCart
            if (id != null) handler?.invoke(id, type.orEmpty())
        }
        holder.cell.argOnBtnLikeClick = { id, liked ->
            if (id != null) {
                // When onItemLoad is set, the home feed toggles the wishlist itself. Otherwise
                // ProductSectionAdapter does it and reports the result through onWishlistChanged.
                onItemLoad?.invoke(id, liked)
                    ?: ProductSectionAdapter.toggleWishlist(holder.cell, id, liked, onWishlistChanged)
            }
        }
        holder.cell.setData(product)
    }

    override fun getItemCount(): Int = products.size

    /**
     * A product without an id falls back to its position, for example 3 at index 3.
     */
    override fun getItemId(position: Int): Long = products[position].id ?: position.toLong()
}
