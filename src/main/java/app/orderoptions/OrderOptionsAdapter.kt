/*
 * Shows a list of order actions in a RecyclerView, one inflated cell per entry in the public items
 * list, and hands a tapped entry to onItemClick. Callers fill items and set onItemClick, and the
 * adapter reads both only when a cell is bound or tapped.
 */
package app.orderoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.orderdetails.ActionOrderDetails
import app.databinding.TextIconBinding
import com.mhatat.app.R

class OrderOptionsAdapter :
    RecyclerView.Adapter<OrderOptionsAdapter.OrderOptionViewHolder>() {

    val items = ArrayList<ActionOrderDetails>()
    var onItemClick: ((ActionOrderDetails) -> Unit)? = null

    override fun onBindViewHolder(holder: OrderOptionViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(items[position])
        }
        items[position].apply {
            // Entries whose action is 1 get the R.color.red resource for both title and icon, and
            // every other value gets R.color.default_text_color.
            val color = if (action == 1) b2_2.C(holder.binding.iconView, R.color.red)
            else b2_2.C(holder.binding.iconView, R.color.default_text_color)
            holder.binding.iconView.setTitle(title)
            holder.binding.iconView.setIcon(icon)
            holder.binding.iconView.setTitleColor(color)
            holder.binding.iconView.setIconColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderOptionViewHolder {
        val binding: TextIconBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cell_action_order_options, parent, false, null
        )
        return OrderOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id is just the position, so an entry's id changes when entries before it are removed or
     * inserted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class OrderOptionViewHolder(val binding: TextIconBinding) :
        RecyclerView.ViewHolder(binding.root)
}
