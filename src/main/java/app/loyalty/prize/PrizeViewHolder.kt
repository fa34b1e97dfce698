/*
 * Binds one prize group row: the row's nested list gets this holder's own adapter when the holder
 * is built, and taps are passed out through onItemClick.
 */
package app.loyalty.prize

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScreenBinding
import com.elmerio.model.LoyaltyProgram
import prizes.PrizeAdapter

/**
 * One prize group of the loyalty program: its title over its prizes.
 */
class PrizeViewHolder(val binding: ScreenBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the owner sets it, and the item it receives may be null.
     */
    var onItemClick: ((LoyaltyProgram.PrizeItem?) -> Unit)? = null
    /** Each holder owns one adapter, attached to its list on construction. */
    val adapter = PrizeAdapter()

    init {
        binding.recyclerView.adapter = adapter
    }
}
