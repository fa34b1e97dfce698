/*
 * Draws one selectable delivery option as a bordered, rounded card with an icon label, a name
 * label and a check badge. init inflates the layout, builds the unselected border and gives the
 * badge a translucent round background. updateSelection then rebuilds the card border and the
 * label styling for either state, and setDeliveryText fills the two labels. The view does not
 * store the selected state, so callers must call updateSelection each time it changes.
 */
package com.elmerio.view

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import databinding.ViewDeliveryTypeBinding
import drawables.DrawableUtils

class DeliveryTypeView(
    context: Context,
    attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {
    var binding: ViewDeliveryTypeBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewDeliveryTypeBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        val strokeWidth = b2_2.i0(this, 1.0F)
        val strokeColor = b2_2.C(this, R.color.lighter_border3)
        val fillColor = b2_2.C(this, R.color.white)
        val border = b_2.d(0, strokeWidth, strokeColor, b2_2.j0(this, 8.0F))
        // A color int of 0 is fully transparent, and this check skips setColor for it, so the
        // drawable keeps its own fill.
        if (fillColor != 0) {
            border.setColor(ColorStateList.valueOf(fillColor))
        }
        setBackground(border)
        binding.icCheck.background =
            DrawableUtils.createRoundedDrawable(
                cornerRadius = b2_2.j0(this, 180.0F),
                backgroundColor = b2_2.y(),
            )
        // Alpha 35 out of 255 leaves the round badge background mostly transparent; it changes the
        // drawable assigned just above.
        binding.icCheck.background.alpha = 35
    }

    fun updateSelection(selected: Boolean) {
        // The check badge gets the inverse of the flag, so selected=true passes false.
        b2_2.w0(binding.icCheck, !selected)
        val drawable: GradientDrawable
        // In the selected state the stroke argument grows from 1 to 2, and the stroke and fill
        // both come from b2_2.y(), so the border and the background share one color.
        if (selected) {
            b2_2.U0(binding.tvDeliveryIcon)
            b2_2.U0(binding.tvDeliveryName)
            val strokeWidth = b2_2.i0(this, 2.0F)
            val strokeColor = b2_2.y()
            val fillColor = b2_2.y()
            drawable = b_2.d(0, strokeWidth, strokeColor, b2_2.j0(this, 8.0F))
            if (fillColor != 0) {
                drawable.setColor(ColorStateList.valueOf(fillColor))
            }
        } else {
            binding.tvDeliveryIcon.setTextColor(b2_2.N())
            binding.tvDeliveryName.setTextColor(b2_2.C(this, R.color.default_text_color))
            val strokeWidth = b2_2.i0(this, 1.0F)
            val strokeColor = b2_2.C(this, R.color.lighter_border3)
            val fillColor = b2_2.C(this, R.color.white)
            drawable = b_2.d(0, strokeWidth, strokeColor, b2_2.j0(this, 8.0F))
            if (fillColor != 0) {
                drawable.setColor(ColorStateList.valueOf(fillColor))
            }
        }
        // Each call sets a new drawable, so no background is shared between the two states.
        setBackground(drawable)
    }

    /**
     * The icon text may be null, which leaves that label empty.
     */
    fun setDeliveryText(
        deliveryIcon: String?,
        deliveryTitle: String,
    ) {
        binding.tvDeliveryIcon.text = deliveryIcon
        binding.tvDeliveryName.text = deliveryTitle
    }
}
