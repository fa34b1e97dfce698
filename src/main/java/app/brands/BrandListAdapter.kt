/*
 * Shows a mutable list of brands as rows in a RecyclerView. It creates a BrandListItemView for
 * each row, fills it with its brand on bind and routes taps to an optional callback.
 */
package app.brands

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand

class BrandListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val brands = ArrayList<Brand>()

    @JvmField
    var onBrandClick: ((Brand) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandListViewHolder(BrandListItemView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brand = brands[position]
        (holder.itemView as BrandListItemView).apply {
            // Set again on each bind so a recycled row reports its current brand; with no callback
            // set, a tap does nothing.
            this.setOnClickListener {
                onBrandClick?.invoke(brand)
            }
            setData(brand)
        }
    }

    override fun getItemCount(): Int = brands.size

    /**
     * A brand with a null id gets item id 0.
     */
    override fun getItemId(position: Int): Long = brands[position].id?.hashCode()?.toLong() ?: 0


    class BrandListViewHolder(view: BrandListItemView) : RecyclerView.ViewHolder(view)

}
