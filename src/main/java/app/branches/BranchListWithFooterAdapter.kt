/*
 * Lists branches followed by one footer row that leads to login or to adding an address.
 * getItemCount and getItemViewType agree that the footer sits at index branches.size, and
 * onCreateViewHolder picks the cell from that type. Callbacks are read from the adapter at bind
 * time, so they must be set before rows bind, or the rows must be rebound.
 */
package app.branches

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.address.BranchAddressCell
import app.checkout.address.LoginOrAddAddressCell
import utils.AppUtils
import com.elmerio.model.BranchRestaurant

class BranchListWithFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val branches: ArrayList<BranchRestaurant> = arrayListOf()
    @JvmField
    var selectedBranchId: Long? = 0L

    var onOptionsClick: ((BranchRestaurant) -> Unit)? = null
    @JvmField
    var onDetailsClick: ((BranchRestaurant) -> Unit)? = null
    @JvmField
    var onFooterClick: (() -> Unit)? = null

    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder;
     * onCreateViewHolder builds a footer cell for any value other than VIEW_TYPE_BRANCH.
     */
    private val VIEW_TYPE_BRANCH = 1
    private val VIEW_TYPE_FOOTER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_BRANCH) {
            val cell = BranchAddressCell(parent.context)
            BranchItemViewHolder(cell)
        } else {
            val cell = LoginOrAddAddressCell(parent.context)
            FooterViewHolder(cell)
        }
    }

    override fun getItemCount(): Int = branches.size + 1 // +1 for footer

    /**
     * With three branches, positions 0 to 2 are branches and position 3 is the footer. An empty
     * list leaves only the footer, at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == branches.size) VIEW_TYPE_FOOTER else VIEW_TYPE_BRANCH
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_BRANCH -> {
                val cell = holder.itemView as BranchAddressCell
                cell.onOptionsClick = onOptionsClick
                val branch = branches[position]
                cell.bind(branch, false)
                // Here a tap on a branch row goes to onDetailsClick rather than toggling
                // selection.
                cell.setOnClickListener {
                    onDetailsClick?.invoke(branches[position])
                }
            }

            VIEW_TYPE_FOOTER -> {
                val cell = holder.itemView as LoginOrAddAddressCell
                // The footer offers login when AppUtils reports a missing token, and adding a new
                // address otherwise. Its title is looked up in the cell's language words.
                if (AppUtils.isTokenMissing()) {
                    cell.binding.tvIcon.text = "\uef19"
                    cell.binding.tvTitle.text =
                        AppUtils.getWord(cell.languageWords.blocks.header, "login")
                } else {
                    cell.binding.tvIcon.text = "\ue90b"
                    cell.binding.tvTitle.text =
                        AppUtils.getWord(cell.languageWords.pages.checkout, "add_new_address")
                }
                cell.setOnClickListener {
                    onFooterClick?.invoke()
                }
            }
        }
    }

    inner class BranchItemViewHolder(cell: BranchAddressCell) : RecyclerView.ViewHolder(cell)
    inner class FooterViewHolder(cell: LoginOrAddAddressCell) : RecyclerView.ViewHolder(cell)
}
