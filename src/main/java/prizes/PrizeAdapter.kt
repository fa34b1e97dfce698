/*
 * Shows one prize group's items in data-bound cells. Callers fill the list, and each cell's click
 * goes through a TaggedClickListener built with the adapter and that cell's prize.
 */
package prizes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrizeItemBinding
import app.payment.callbacks.TaggedClickListener
import app.storage.WordsStore
import com.elmerio.model.LoyaltyProgram
import com.mhatat.app.R

/**
 * The prizes of one loyalty prize group; a tap hands the prize to onPrizeClick.
 */
class PrizeAdapter : RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder>() {

    /**
     * Filled and changed by callers; the adapter only reads it by position.
     */
    val prizes = ArrayList<LoyaltyProgram.PrizeItem>()
    @JvmField
    var onPrizeClick: ((LoyaltyProgram.PrizeItem?) -> Unit)? = null

    class PrizeViewHolder(val binding: PrizeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val binding = DataBindingUtil.inflate<PrizeItemBinding>(
            LayoutInflater.from(parent.context), R.layout.cell_loyalty_prize, parent, false)
        /**
         * The language words are set once per created holder, not on each bind.
         */
        binding.setLanguageWords(WordsStore.instance.getWords(parent.context))
        return PrizeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val prize = prizes[position]
        holder.binding.setPrizeItem(prize)
        // Runs the binding at once, so a recycled cell shows the new prize before it is drawn.
        holder.binding.executePendingBindings()
        // The listener is replaced on each bind, so a recycled cell reports its current prize.
        holder.binding.root.setOnClickListener(TaggedClickListener(this, prize, 7))
    }

    override fun getItemCount(): Int = prizes.size

    /**
     * A prize without an id uses its position instead.
     */
    override fun getItemId(position: Int): Long = prizes[position].id ?: position.toLong()
}
