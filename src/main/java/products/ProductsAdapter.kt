/*
 * Binds each product to a reusable cell by its position in the list. The list is only read here,
 * so whoever changes it must notify the adapter before the rows show the change.
 */
package products

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.callbacks.TaggedClickListener
import app.product.cell.ProductCellView
import com.elmerio.model.components.Product

/**
 * A plain product list: one product cell each; a tap hands the product to onItemClick.
 */
class ProductsAdapter(
    private val products: ArrayList<Product>
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    @JvmField
    var onItemClick: ((Product) -> Unit)? = null

    class ProductViewHolder(val cell: ProductCellView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductCellView(parent.context, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.cell.setData(product)
        /**
         * A new listener is made at every bind, so a recycled cell reports the product it now
         * shows, not the one it first held.
         */
        holder.cell.setOnClickListener(TaggedClickListener(this, product, 9))
    }

    override fun getItemCount(): Int = products.size
}
