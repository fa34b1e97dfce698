/*
 * Draws one option value as a name text and an image from the OptionValueBinding layout, where the
 * image's stroke marks the selection. The constructor inflates and attaches the binding, then
 * styles the image and sets its stroke color through b2_2 helpers. setData then fills in the name
 * and image URL on each bind and sets the stroke width from isSelected.
 */
package app.product.option

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.OptionValueBinding
import com.elmerio.model.components.ProductOption

class OptionValueView(ctx: Context) : ConstraintLayout(ctx) {

    lateinit var binding: OptionValueBinding

    init {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false and the root is added below with addView, so it is attached
        // exactly once.
        binding = OptionValueBinding.inflate(inflater, this, false)

        // With weight 0, the tile keeps its content size inside the horizontal LinearLayout.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f
        )
        addView(binding.root)

        b2_2.j0(this, 8.0f).apply {
            b2_2.Y0(binding.ivImage, this, this, this, this)
        }

        binding.ivImage.strokeColor = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(b2_2.N())
        )
    }

    internal fun setData(item: ProductOption.OptionValue) {
        // A null name shows as empty text.
        binding.tvName.text = item.name ?: ""
        b2_2.E0(binding.ivImage, item.imageURL, null, 2)
        // Both branches set the width, so a recycled tile never keeps the stroke of an earlier
        // selection.
        if (item.isSelected) {
            binding.ivImage.strokeWidth = b2_2.j0(this, 3.0f)
        } else {
            binding.ivImage.strokeWidth = 0f
        }
    }
}
