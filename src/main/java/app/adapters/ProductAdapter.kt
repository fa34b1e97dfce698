/*
 * Backs a horizontal list of product cells over a fixed product list. Each bind hands the cell the
 * adapter's current add-to-cart and like callbacks and a tap listener that reports the cell's
 * product.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell.ProductCellView
import com.elmerio.model.components.Product

/**
 * The horizontal product list of a special offer card: one slider cell per product.
 */
class ProductAdapter(
    private val products: ArrayList<Product>
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    var onProductClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    /** The heart of a card: the product id and whether it is now liked. */
    var onLikeClick: ((Long, Boolean) -> Unit)? = null

    class ProductViewHolder(val cell: ProductCellView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductCellView(parent.context, true))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        /**
         * The callbacks are read at bind time, so callbacks assigned after rows are bound reach
         * only the cells bound later.
         */
        holder.cell.argOnAddToCartClick = onAddToCartClick
        holder.cell.argOnBtnLikeClick = onLikeClick
        /**
         * Set again on each bind, so a recycled cell reports its current product.
         */
        holder.cell.setOnClickListener { onProductClick?.invoke(product) }
        holder.cell.setData(product)
    }

    override fun getItemCount(): Int = products.size

    /**
     * Uses the product id, or the position when the id is null.
     */
    override fun getItemId(position: Int): Long = products[position].id ?: position.toLong()
}
