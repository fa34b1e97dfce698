/*
 * A list cell view that inflates CellRestaurantSliderMenuBinding once and attaches its root to
 * itself. setData copies a RestaurantSliderMenu's name and icon into the binding and styles the
 * cell by isSelected. Selected items take their colors from b2_2 helpers, while unselected ones
 * get default_text_color text on a white background.
 */
package app.ui.restaurant

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.b_2
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CellRestaurantSliderMenuBinding
import com.mhatat.app.R
import com.elmerio.model.RestaurantSliderMenu

class RestaurantSliderMenuView(context: Context) : ConstraintLayout(context) {

    /**
     * The binding is inflated with this as parent but not attached, so the root gets this layout's
     * params. The init block then adds it exactly once.
     */
    val binding = CellRestaurantSliderMenuBinding.inflate(
        context.getSystemService("layout_inflater")!! as LayoutInflater, this, false
    )

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
    }


    internal fun setData(item: RestaurantSliderMenu) {
        binding.apply {
            tvName.text = item.name
            tvStartIcon.text = item.icon
            if (item.isSelected) {
                val color = b2_2.y()
                val drawable = b_2.d(0, 0, -1, 0f)
                // A zero color skips setColor and leaves the drawable as b_2.d made it.
                if (color != 0) {
                    drawable.setColor(ColorStateList.valueOf(color))
                }
                background.background = drawable
                b2_2.U0(tvName)
                b2_2.U0(tvStartIcon)
            } else {
                tvName.setTextColor(b2_2.C(this@RestaurantSliderMenuView, R.color.default_text_color))
                tvStartIcon.setTextColor(b2_2.C(this@RestaurantSliderMenuView, R.color.default_text_color))
                val color = b2_2.C(this@RestaurantSliderMenuView, R.color.white)
                val drawable = b_2.d(0, 0, -1, 0f)
                if (color != 0) {
                    drawable.setColor(ColorStateList.valueOf(color))
                }
                // Each call builds a new drawable, so whatever an earlier setData set on this view
                // is replaced.
                background.background = drawable
            }
        }
    }

}
