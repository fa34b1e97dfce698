/*
 * Shows a mutable list of brands as grid cells in a RecyclerView. Every cell is a new
 * BrandGridItemView that is filled with its brand on bind. Taps go to an optional callback.
 */
package app.brands

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Brand

class BrandGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val brands = ArrayList<Brand>()

    @JvmField
    var onBrandClick: ((Brand) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // A brand with a null id gets item id 0.
        return brands[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun getItemCount(): Int = brands.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brand = brands[position]
        (holder.itemView as BrandGridItemView).apply {
            // The listener is set again on every bind, so a recycled cell reports the brand now at
            // its position; with no callback set, a tap does nothing.
            this.setOnClickListener {
                onBrandClick?.invoke(brand)
            }
            setData(brand)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandGridViewHolder(BrandGridItemView(parent.context))
    }

    class BrandGridViewHolder(view: BrandGridItemView) : RecyclerView.ViewHolder(view)

}
