/*
 * Adapter over a product list that always adds one trailing row after the products. Each product
 * binds to a ProductCellView with a TaggedClickListener that carries that product. The trailing
 * row is a LoadMoreView with a ClickListener when there are six or more products; otherwise it is
 * a blank View that binds nothing.
 */
package app.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.callbacks.TaggedClickListener
import app.ui.listeners.ClickListener
import com.elmerio.model.components.Product

internal class SearchResultsAdapter(val items: ArrayList<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var onItemClick: ((Long, String) -> Unit)? = null
    @JvmField
    var onEmptyClick: (() -> Unit)? = null

    class ProductViewHolder(productCell: ProductCellView) :
        RecyclerView.ViewHolder(productCell)

    class SearchBarViewHolder(searchBar: LoadMoreView) :
        RecyclerView.ViewHolder(searchBar)

    class EmptyViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    /**
     * Because of the extra row, an empty list still has a count of 1. With 4 items, positions 0–3
     * are products and position 4 is the blank footer; with 6 items, position 6 is the load-more
     * footer.
     */
    override fun getItemCount(): Int = items.size + 1

    // 1 = product, 2 = "load more" footer (six or more results), 3 = empty footer
    override fun getItemViewType(position: Int): Int = if (position < items.size) 1 else if (items.size >= 6) 2 else 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> ProductViewHolder(
                ProductCellView(parent.context)
            )
            2 -> SearchBarViewHolder(
                LoadMoreView(parent.context)
            )
            else -> EmptyViewHolder(View(parent.context))
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Type 3 rows fall through without binding, since the plain View needs no data.
        when (holder.itemViewType) {
            1 -> (holder.itemView as ProductCellView).apply {
                val data = items[position]
                setData(data)
                setOnClickListener(TaggedClickListener(this@SearchResultsAdapter,data, 12))
            }
            2 -> (holder.itemView as LoadMoreView).apply {
                setOnClickListener(ClickListener(this@SearchResultsAdapter, 27))
            }
        }
    }


}
