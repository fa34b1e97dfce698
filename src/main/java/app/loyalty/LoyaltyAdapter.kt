/*
 * Feeds a RecyclerView from one LoyaltyProgram: a header row, then a row listing ways to earn
 * points (only when points exist), then one row per prize group. Item count, view type and binding
 * all use the same position rule, so they must change together or the holder casts in
 * onBindViewHolder fail. The points and prize rows each host a nested adapter whose items and
 * click callback are replaced on every bind.
 */
package app.loyalty

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewHeaderLoyaltyBinding
import app.databinding.ScreenBinding
import app.loyalty2.LoyaltyPointsListHolder
import app.loyalty.prize.PrizeViewHolder
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder

class LoyaltyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Source of every row; while it is null the list has zero items, and assigning it or the
     * callbacks does not notify the adapter.
     */
    var loyaltyProgram = null as LoyaltyProgram?
    var onPointClick = null as ((LoyaltyProgram.Point?) -> Unit)?
    var onPrizeClick = null as ((LoyaltyProgram.PrizeItem?) -> Unit)?

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Type 0 is the header, 1 the points row and 2 a prize; with no points, position 1 is the
     * first prize and gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 0
            position == 1 && !loyaltyProgram?.points.isNullOrEmpty() -> 1
            else -> 2
        }
    }

    /**
     * One row for the header, one for a non-empty points list, plus one per prize. For
     * example, status true, 3 points and 2 prizes give 4.
     */
    override fun getItemCount(): Int {
        var count = 0
        // The header row exists only when a program is set.
        if (loyaltyProgram != null) count++
        if (false == loyaltyProgram?.points.isNullOrEmpty()) count++
        if (false == loyaltyProgram?.prizes.isNullOrEmpty()) loyaltyProgram?.prizes?.size?.let {count += it}
        return count
    }

    /**
     * Types 1 and 2 inflate the same ScreenBinding layout but wrap it in different holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> LoyaltyHeaderViewHolder(ViewHeaderLoyaltyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        1 -> LoyaltyPointsListHolder(ScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> PrizeViewHolder(ScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            // Binding dispatches on position rather than on holder type, repeating the rule in
            // getItemViewType.
            0 -> (holder as LoyaltyHeaderViewHolder).binding.apply {

                loyaltyProgram?.let { loyaltyProgram ->

                    bind(loyaltyProgram)

                    val tv = tvYourLoyaltyPoints

                    // Runs only when the customer's point total is present; otherwise the header
                    // text is left as it is.
                    loyaltyProgram.customer?.loyaltyProgramPoints?.let { txtPoints ->

                        tv.text = "${AppSettingsHolder.languageWords?.pages?.loyaltyProgram?.get("you_have")} $txtPoints " +
                                AppSettingsHolder.languageWords?.pages?.loyaltyProgram?.get("point")

                        // Finds the first place the number appears in the built text, so that only
                        // its characters are enlarged; for "You have 120 points" the span covers
                        // the three digits.
                        val startBalck = tv.text.toString().indexOf(txtPoints)
                        val endBlack = startBalck + txtPoints.length
                        val spannable = SpannableString(tv.text)
                        spannable.setSpan(
                            RelativeSizeSpan(2.5f), startBalck,
                            endBlack, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tv.text = spannable
                        // Drops the font's extra top and bottom padding around the now taller
                        // line.
                        tv.includeFontPadding = false
                    }
                }

            }
            else -> if (position == 1 && !loyaltyProgram?.points.isNullOrEmpty()) {
                (holder as LoyaltyPointsListHolder).apply {
                    // The holder keeps this callback and hands it to its nested adapter below, so
                    // a tap on a point reaches onPointClick.
                    onItemClick = onPointClick
                    loyaltyProgram?.let { loyaltyProgram ->
                        val label = AppSettingsHolder.languageWords?.pages?.loyaltyProgram?.get("ways_to_get_points").orEmpty()
                        binding.setLabel(label)

                        loyaltyProgram.points?.let { points ->
                            with(adapter) {
                                onItemClick = this@apply.onItemClick
                                // Clears and refills the nested list instead of appending, because
                                // a recycled holder is rebound with fresh data.
                                this.points.clear()
                                this.points.addAll(points)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            } else {
                (holder as PrizeViewHolder).apply {
                    loyaltyProgram?.let { loyaltyProgram ->
                        loyaltyProgram.prizes?.let { prizes ->
                            val offset = if (loyaltyProgram.points.isNullOrEmpty()) 1 else 2
                            // getOrNull leaves the row unbound when the position is past the end
                            // of the prize list.
                            prizes.getOrNull(position - offset)?.let { prize ->

                                onItemClick = onPrizeClick
                                binding.setLabel(prize.title)

                                prize.items?.let { prizes ->
                                    with(adapter) {
                                        // The nested adapter gets the holder's onItemClick, which
                                        // was just set to onPrizeClick.
                                        onPrizeClick = this@apply.onItemClick
                                        this.prizes.clear()
                                        this.prizes.addAll(prizes)
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
