/*
 * Shows the options a product was picked with, one SelectedOptionView per entry, filled by
 * setData. The count is capped, so a longer list shows only its first entries.
 */
package app.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cart.cell.SelectedOptionView

import com.elmerio.model.SelectedOption

class SelectedOptionsAdapter  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable: callers fill it and must notify the adapter themselves. With five
     * options, only positions 0 to 2 are bound.
     */
    val options = ArrayList<SelectedOption>()

    class SelectedOptionViewHolder(itemView: SelectedOptionView) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = SelectedOptionView(parent.context)
        return SelectedOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedOptionView = holder.itemView as SelectedOptionView
        selectedOptionView.setData(options[position])
    }

    // Shows at most three options
    override fun getItemCount(): Int  = if (options.size<3) options.size else 3

}
