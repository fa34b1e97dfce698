/*
 * A RecyclerView adapter for the brand page. Position 0 is a BrandInfoView header and each later
 * position is a ProductCellView for products[position - 1]. The fragment's handlers set brand and
 * the three callbacks, and each bind passes them into the cell.
 */
package app.ui.brand

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.cell.ProductCellView
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Product

/**
 * Multi-type adapter: placeholder, product, and brand info header.
 */
class BrandProductsAdapter(
    val products: ArrayList<Product>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var brand: Brand? = null
    internal var onProductClick: ((Product) -> Unit)? = null
    internal var onAddToCart: ((Long, String) -> Unit)? = null
    internal var onLikeClick: ((Long, Boolean) -> Unit)? = null

    /**
     * Only types 1 and 2 are ever returned, so a placeholder holder is made just for any other
     * type.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            val view = ProductCellView(parent.context, false)
            ProductViewHolder(view)
        }
        2 -> {
            val view = BrandInfoView(parent.context)
            BrandInfoViewHolder(view)
        }
        else -> PlaceholderViewHolder(View(parent.context))
    }

    /**
     * Product rows read products[position - 1]: position 3 binds products[2]. The click listener
     * uses the position from this bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val view = holder.itemView as ProductCellView
                // The callbacks are reassigned on every bind, so a recycled cell always carries
                // the adapter's current handlers.
                view.argOnBtnLikeClick = onLikeClick
                view.setOnClickListener {
                    onProductClick?.invoke(products[position - 1])
                }
                view.argOnAddToCartClick = onAddToCart
                view.setData(products[position - 1])
            }
            2 -> {
                val view = holder.itemView as BrandInfoView
                view.setData(brand)
            }
        }
    }

    // Position 0 holds the brand header, so there is one more item than products
    override fun getItemCount(): Int = products.size + 1

    /**
     * The id is just the position, so it changes whenever items shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ProductViewHolder(itemView: ProductCellView) : RecyclerView.ViewHolder(itemView)
    class BrandInfoViewHolder(itemView: BrandInfoView) : RecyclerView.ViewHolder(itemView)
}
