/*
 * Holds the search results in items and shows each as a ProductCellView. addItems either replaces
 * or extends the list depending on the page, and every change rebinds all rows through
 * notifyDataSetChanged.
 */
package callbacks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.ProductCellView
import com.elmerio.model.components.Product

/**
 * The product list of the search picker (SearchActivity). A tapped product goes to [onItemClick].
 */
class SearchResultsController : RecyclerView.Adapter<SearchResultsController.ProductViewHolder>() {

    class ProductViewHolder(val cell: ProductCellView) : RecyclerView.ViewHolder(cell)

    val items = ArrayList<Product>()
    /**
     * While this is null, taps on cells do nothing.
     */
    var onItemClick: ((Product?) -> Unit)? = null

    /**
     * Page 1 replaces the list, so a new search text starts over; a later page is added after the
     * products already shown.
     */
    fun addItems(products: ArrayList<Product>, page: Int) {
        // Page 0 or below also clears, so any page under 2 counts as a new search. An empty
        // product list on page 1 leaves the list empty.
        if (page <= 1) items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductCellView(parent.context))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = items[position]
        holder.cell.setData(product)
        // Set on every bind, since recycled cells show another product.
        holder.cell.setOnClickListener { onItemClick?.invoke(product) }
    }
}
