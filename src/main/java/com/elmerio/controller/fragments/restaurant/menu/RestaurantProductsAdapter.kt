/*
 * Lists menu products and keeps each one's cart count current. New products are marked against the
 * last cart received, and a new cart re-marks every listed product, writing the counts into the
 * Product objects themselves.
 */
package com.elmerio.controller.fragments.restaurant.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.product.ProductCellView
import com.elmerio.model.CartModel
import com.elmerio.model.components.Product

/**
 * The products of a menu page, each marked with how many of it the cart holds.
 */
class RestaurantProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = ArrayList<Product>()
    private var cartItems: List<CartModel.CartProduct> = emptyList()
    var onItemClick: ((Product) -> Unit)? = null

    class ProductViewHolder(val cell: ProductCellView) : RecyclerView.ViewHolder(cell)

    /**
     * Only the new range is notified: with 10 products shown and 5 added, positions 10 to 14 are
     * inserted.
     */
    fun addProducts(items: List<Product>) {
        items.forEach { markInCart(it) }
        val start = products.size
        products.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    /**
     * Takes the cart's items and marks the products of this page that are in it.
     */
    fun setItems(items: ArrayList<CartModel.CartProduct>) {
        // Copies the list, so later changes to the caller's list do not alter the marks.
        cartItems = ArrayList(items)
        products.forEach { markInCart(it) }
        notifyDataSetChanged()
    }

    private fun markInCart(product: Product) {
        val inCart = cartItems.filter { it.productId != null && it.productId == product.id }
        product.isSelectedInCart = inCart.isNotEmpty()
        // A product can appear on several cart lines, and their quantities are summed with a
        // missing quantity counting as 1. For example, lines of 2 and null give 3. No matching
        // line gives null, not 0.
        product.quantityInCart = if (inCart.isEmpty()) null else inCart.sumOf { it.quantity ?: 1 }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductViewHolder(ProductCellView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = (holder as ProductViewHolder).cell
        // Set on every bind because holders are reused for other positions; a null product from
        // the cell is dropped.
        cell.onItemClick = { if (it != null) onItemClick?.invoke(it) }
        cell.setData(products[position])
    }

    override fun getItemCount(): Int = products.size
}
