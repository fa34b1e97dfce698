/*
 * Binds loyalty program points to inflated LoyaltyPointBinding rows. Each bind hands the point and
 * the app-wide language words to the binding and writes the point's icon text. It also tints a
 * background built for the icon view with the point's color, and gives the icon a ClickHandler
 * carrying the adapter and the point.
 */
package app.loyalty2

import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.j0
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyPointBinding
import app.ui.handlers.ClickHandler
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder
import utils.toIconText

class LoyaltyPointsAdapter : RecyclerView.Adapter<LoyaltyPointsAdapter.LoyaltyPointViewHolder>() {
    var onItemClick: ((LoyaltyProgram.Point) -> Unit)? = null
    val points = ArrayList<LoyaltyProgram.Point>()
    class LoyaltyPointViewHolder(val binding: LoyaltyPointBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyPointViewHolder {
        val binding = LoyaltyPointBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoyaltyPointViewHolder(binding)
    }

    override fun getItemCount(): Int = points.size

    override fun getItemId(position: Int): Long {
        // Item ids come from the hash of the point id, with 0 for a point that has none.
        return points[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: LoyaltyPointViewHolder, position: Int) {
        val point = points[position]
        val binding = holder.binding

        binding.words = AppSettingsHolder.languageWords
        binding.point = point

        val icon = point.icon
        binding.iconView.text = if (icon != null) icon.toIconText() else ""

        // Throws if the point has no color.
        val color = point.color!!.toInt()

        binding.iconView.background = b_2.d(0, 0, Color.WHITE, binding.iconView.j0(180f)).apply {
            // A transparent color keeps the background as first built; any other color replaces
            // its fill before alpha is set to 10.
            if (color != Color.TRANSPARENT)
                setColor(ColorStateList.valueOf(color))
            alpha = 10
        }

        binding.icon.setOnClickListener(ClickHandler(this, point, 8))
    }

}
