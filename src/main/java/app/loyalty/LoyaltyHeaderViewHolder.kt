/*
 * Wraps the loyalty header binding and, on creation, gives the content view a fixed height taken
 * from the device screen width, larger on tablets.
 */
package app.loyalty

import android.view.ViewGroup
import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewHeaderLoyaltyBinding
import utils.AppUtils

class LoyaltyHeaderViewHolder(
    val binding: ViewHeaderLoyaltyBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Recomputed from the system display metrics on every read.
     */
    private val phoneQuarterScreenHeight get() = Resources.getSystem().displayMetrics.widthPixels.div(2)
    private val tabletQuarterScreenHeight get() = Resources.getSystem().displayMetrics.widthPixels.div(1.5).toInt()

    init {
        val context = binding.contentView.context
        // On a screen 1080 pixels wide this gives 720 on a tablet and 540 on a phone.
        val defaultHeight = if (context != null && AppUtils.isTablet(context)) tabletQuarterScreenHeight else phoneQuarterScreenHeight
        // Replaces the inflated layout params, so the view fills the parent's width at that fixed
        // height.
        binding.contentView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeight)
    }
}
