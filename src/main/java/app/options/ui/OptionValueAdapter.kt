/*
 * Binds product option values to OptionValueView cells and keeps the chosen one in selectedValue.
 * The first bound item already flagged as selected is adopted. A click on an unselected value
 * clears the old flag, sets the new one, redraws every row and reports both values to onItemClick.
 */
package app.options.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption

class OptionValueAdapter(private val items: ArrayList<ProductOption.OptionValue>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null
    /**
     * Starts as an empty placeholder whose null id means no real value has been adopted yet.
     */
    var selectedValue: ProductOption.OptionValue = ProductOption.OptionValue()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionValueViewHolder(OptionValueView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only the first flagged item that gets bound replaces the placeholder; later flagged
        // items keep their flag but leave selectedValue unchanged.
        if (item.isSelected && selectedValue.id == null) {
            selectedValue = item
        }

        (holder.itemView as OptionValueView).setData(item)
        holder.itemView.setOnClickListener {
            item.apply {
                // A click on a value that is already selected does nothing, so the listener only
                // hears real changes.
                if (!isSelected) {
                    try {
                        val previousValue = selectedValue
                        selectedValue.isSelected = false
                        isSelected = true
                        selectedValue = this
                        // A full refresh is used because both the old row and the new row change
                        // their check state.
                        notifyDataSetChanged()
                        // The listener gets the previous value as its second argument.
                        onItemClick?.invoke(this, previousValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids come from the hash of the value id. Values without an id all map to 0.
     */
    override fun getItemId(position: Int): Long =
        items[position].id?.hashCode()?.toLong() ?: 0

    inner class OptionValueViewHolder(view: OptionValueView) : RecyclerView.ViewHolder(view)
}
