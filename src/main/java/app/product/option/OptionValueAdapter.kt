/*
 * Binds a list of option values to OptionValueView tiles and gives each tile an
 * OptionValueClickListener holding this adapter, the item and its position. The list passed in is
 * read directly, so the owner's edits show after a notify call.
 */
package app.product.option

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption

class OptionValueAdapter(val values: ArrayList<ProductOption.OptionValue>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class OptionValueViewHolder(item: OptionValueView) : RecyclerView.ViewHolder(item)

    /**
     * This placeholder is replaced by the first selected item bound while its id is null. Once it
     * holds a value with a non-null id, later binds leave it unchanged.
     */
    var selectedValue = ProductOption.OptionValue()
    var onSelectionChanged: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    /**
     * Equal ids give equal hashes, so two values with the same id share one stable id.
     */
    override fun getItemId(position: Int): Long = values[position].id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionValueViewHolder(OptionValueView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder.itemView as OptionValueView
        val item = values[position]
        viewHolder.setData(item)

        if (item.isSelected && selectedValue.id == null) {
            selectedValue = item
        }

        viewHolder.setOnClickListener(OptionValueClickListener(this, item, position))
    }

    override fun getItemCount(): Int = values.size
}
