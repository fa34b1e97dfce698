/*
 * Draws one option value as a colour swatch with its name and a check icon. The constructor
 * inflates the binding and gives the check icon a fixed rounded background. setData parses
 * displayValue as a colour, fills the swatch with it, outlines it in the colour getContrastColor
 * returns, and hands the check icon and the negated selected flag to a helper.
 */
package app.options.ui

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CellColorBinding
import com.mhatat.app.R
import com.elmerio.model.components.ProductOption
import utils.getContrastColor

class OptionValueView(context: Context) : ConstraintLayout(context) {
    var binding: CellColorBinding

    init {
        // The binding is inflated without attaching, so the addView below is what inserts its
        // root. If the root were attached here, addView would fail because the root would already
        // have a parent.
        binding = CellColorBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        addView(binding.root)
        val checkIcon = binding.ivIsCheck
        val radius = b2_2.j0(this, 16f)
        val backgroundColor = b2_2.C(this, R.color.transparent_background_darken)
        val background = android.support.v4.media.b_2.d(0, 0, -1, radius)
        // A resolved colour of 0 skips setColor and leaves the drawable's own fill.
        if (backgroundColor != 0) {
            background.setColor(ColorStateList.valueOf(backgroundColor))
        }
        checkIcon.background = background
    }

    internal fun setData(item: ProductOption.OptionValue) {
        binding.tvName.text = item.name ?: ""
        val colorValue = item.displayValue

        val radius = b2_2.j0(this, 16f)
        // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for strings it does not know. For "#FF0000" the swatch is
        // filled red and outlined in red's contrast colour.
        val fillColor = Color.parseColor(colorValue)
        val strokeColor = Color.parseColor(colorValue).getContrastColor()
        val shape = android.support.v4.media.b_2.d(0, b2_2.i0(this, 2f), strokeColor, radius)
        // "#00000000" parses to 0, so a fully transparent value gets no fill call.
        if (fillColor != 0) {
            shape.setColor(ColorStateList.valueOf(fillColor))
        }
        binding.viewColor.background = shape
        b2_2.w0(binding.ivIsCheck, !item.isSelected)
    }

}
