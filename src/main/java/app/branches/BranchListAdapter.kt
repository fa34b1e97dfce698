/*
 * Shows branches as BranchAddressCell rows, all of one view type. Tapping a row flips that
 * branch's isSelected flag on the shared object in place, passes the branch to onSelectClick, and
 * redraws only that row. Callers therefore see the new state on their own branch objects.
 */
package app.branches

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.address.BranchAddressCell
import com.elmerio.model.BranchRestaurant

class BranchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val branches: ArrayList<BranchRestaurant> = arrayListOf()
    var selectedBranchId: Long? = 0L

    var onOptionsClick: ((BranchRestaurant) -> Unit)? = null
    var onDetailsClick: ((BranchRestaurant) -> Unit)? = null
    var onSelectClick: ((BranchRestaurant) -> Unit)? = null

    /**
     * Whether delivery, rather than pickup from a branch, is chosen on the branches screen.
     */
    var isDeliveryType = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val branchCell = BranchAddressCell(parent.context)
        return BranchViewHolder(branchCell)
    }

    override fun getItemCount(): Int = branches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val branch = branches[position]
        val cell = holder.itemView as BranchAddressCell

        // Assigned on every bind because cells are reused, so each row picks up the adapter's
        // current details callback.
        cell.onBranchDetailsClick = onDetailsClick
        cell.bind(branch, true)

        // The flag is flipped before onSelectClick runs, so the callback receives the branch
        // already in its new state.
        cell.setOnClickListener {
            branch.isSelected = !branch.isSelected
            onSelectClick?.invoke(branch)
            notifyItemChanged(position)
        }
    }

    inner class BranchViewHolder(cell: BranchAddressCell) : RecyclerView.ViewHolder(cell)
}
