/*
 * Keeps its own copy of the products and shows each one in a ProductCellView built with true. The
 * tap, add-to-cart and like actions go straight to the three callback properties. Nothing shows
 * until setItems runs, and each call replaces the whole list.
 */
package app.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell.ProductCellView
import com.elmerio.model.components.Product

/**
 * The "maybe you like" products under a product's comments, side by side: a tap opens one, its
 * button adds it to the cart, its heart likes it.
 */
class OffersAdapter : RecyclerView.Adapter<OffersAdapter.ProductViewHolder>() {

    /**
     * setItems copies into this list, so later changes to the caller's list appear only after
     * setItems runs again.
     */
    private val products = ArrayList<Product>()
    var productSelectCallback: ((Product) -> Unit)? = null
    /** Add to cart: the product's id and type. */
    var commentDeleteCallback: ((Long, String) -> Unit)? = null
    var reactionToggleCallback: ((Long, Boolean) -> Unit)? = null

    class ProductViewHolder(val cell: ProductCellView) : RecyclerView.ViewHolder(cell)

    fun setItems(items: ArrayList<out Any?>) {
        products.clear()
        /**
         * Entries that are not Product, including nulls, are dropped: [p1, null, "x", p2] shows
         * two cells.
         */
        products.addAll(items.filterIsInstance<Product>())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductCellView(parent.context, true))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.cell.setOnClickListener { productSelectCallback?.invoke(product) }
        // The cell gets whichever callback is set at bind time; reassigning the property later
        // reaches only cells bound after that.
        holder.cell.argOnAddToCartClick = commentDeleteCallback
        holder.cell.argOnBtnLikeClick = reactionToggleCallback
        holder.cell.setData(product)
    }

    override fun getItemCount(): Int = products.size

    /**
     * Falls back to the position for a product without an id.
     */
    override fun getItemId(position: Int): Long = products[position].id ?: position.toLong()
}
