/*
 * Feeds working-hour entries to a RecyclerView, one WorkingHoursCell per entry. Callers fill the
 * public items list directly and must notify the adapter themselves, because nothing here calls a
 * notify method after a change.
 */
package app.branches.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.BranchRestaurant

class WorkingHoursAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<BranchRestaurant.WorkingHour>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WorkingHoursViewHolder(WorkingHoursCell(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as WorkingHoursCell).setData(items[position])
    }

    override fun getItemCount(): Int = items.size
    /**
     * Item ids equal positions, so an id follows the slot and not the entry when entries move.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class WorkingHoursViewHolder(view: WorkingHoursCell) : RecyclerView.ViewHolder(view)
}
