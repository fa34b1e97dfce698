/*
 * Feeds a list of strings to a RecyclerView as LoopingItemView rows, reporting a near-endless
 * count once there are several strings so scrolling keeps wrapping around the same list.
 */
package app.automation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LoopingTextAdapter : RecyclerView.Adapter<LoopingTextAdapter.ItemViewHolder>() {
    lateinit var context: Context
    inner class ItemViewHolder(view:View) : RecyclerView.ViewHolder(view)
    var items=ArrayList<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ItemViewHolder {
        context=parent.context
        return ItemViewHolder(LoopingItemView(context))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        with(holder.itemView as LoopingItemView){
            // Positions past the list end wrap by remainder: with 3 items, position 7 shows
            // items[1], since 7 % 3 = 1.
            items[position % items.size].apply {
                setData(this)
            }
        }
    }

    // More than one item loops endlessly
    override fun getItemCount(): Int =when{
        items.size==1-> 1
        items.isEmpty()-> 0
        else-> Int.MAX_VALUE
    }

}
