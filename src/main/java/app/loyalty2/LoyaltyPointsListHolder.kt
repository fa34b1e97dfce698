/*
 * Holds a screen whose RecyclerView is given this holder's own LoyaltyPointsAdapter at
 * construction, so callers fill points through adapter.
 */
package app.loyalty2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScreenBinding
import com.elmerio.model.LoyaltyProgram

class LoyaltyPointsListHolder(val binding: ScreenBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((LoyaltyProgram.Point) -> Unit)? = null
    val adapter = LoyaltyPointsAdapter()
    init {
        binding.recyclerView.adapter = adapter

    }

}
