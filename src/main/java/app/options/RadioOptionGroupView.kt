/*
 * Shows one product option as a titled list of choices and reports picks to the owner. setData
 * rebuilds the view for each option it gets. Options with five or fewer values become tinted radio
 * buttons inside the group, watched by RadioCheckListener. Longer lists use the label as the entry
 * to a picker through OptionClickListener. placeholderValue holds the selected value that setData
 * found, and both listeners receive this view so they can read it.
 */
package app.options

import android.view.ViewGroup
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.ViewRadioGroupWithTitleBinding
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.ProductOption.OptionValue
import utils.AppUtils

class RadioOptionGroupView(context: Context) : InjectableLinearLayout(context, 1) {

    lateinit var languageWords: LanguageWords

    var binding: ViewRadioGroupWithTitleBinding

    /**
     * Called with two option values. The owner sets it, and this class never invokes it itself.
     */
    @JvmField
    internal var onItemClick: ((packet1: OptionValue, packet2: OptionValue) -> Unit)? = null
    /**
     * Reassigned on every setData call. It is an empty OptionValue when no value is marked
     * selected.
     */
    @JvmField
    var placeholderValue = OptionValue()

    init {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        binding = ViewRadioGroupWithTitleBinding.inflate(inflater, this, false)

        // Full width, height wrapping the inflated content, and no extra weight.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        addView(binding.root)

        binding.tvSelectOptionName.text = languageWords.common.elements["select"]

        if (binding.radioGroup.childCount == 0) {
            b2_2.V0(binding.tvSection, 1)
            val radius = b2_2.j0(binding.radioGroup, 8f)
            val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
            // Rounded background with the light border colour
            val drawable = b_2.d(0, 0, -1, radius)
            // A colour of 0 (fully transparent) is skipped, and the drawable keeps its own fill.
            if (borderColor != 0)
                drawable.setColor(ColorStateList.valueOf(borderColor))
            binding.radioGroup.background = drawable
            binding.radioGroup.orientation = LinearLayout.VERTICAL
        }
    }

    @SuppressLint("RestrictedApi")
    internal fun setData(item: ProductOption) {
        // Clearing first keeps repeated setData calls from stacking the buttons of earlier
        // options.
        if (binding.radioGroup.childCount > 0)
            binding.radioGroup.removeAllViews()

        binding.tvSection.text = item.name
        // The selected value is the one a new choice replaces.
        placeholderValue = item.values?.lastOrNull { it.isSelected } ?: OptionValue()
        if (item.required == true)
            AppUtils.appendColored(binding.tvSection, " *", Color.RED)

        // A single-state list, so the tint applies to the radio circle of enabled buttons.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(b2_2.N())
        )

        // The test is strictly more than five. Six values take the picker path, while five values
        // or a null list (counted as 0) build radio buttons.
        if ((item.values?.size ?: 0) > 5) {
            // Fills the label with the name of the first selected value. With no selection the
            // label keeps its earlier text.
            val itemSelected = item.values?.firstOrNull { it.isSelected }
            if (itemSelected != null)
                binding.tvSelectOptionName.text = itemSelected.name
            b2_2.w0(binding.radioGroup, true)
            b2_2.w0(binding.tvSelectOptionName, false)
            // The long list is picked from in a sheet; the choice comes back through onItemClick.
            binding.tvSelectOptionName.setOnClickListener(OptionClickListener(binding.tvSelectOptionName, this, item, 1))

        } else {
            b2_2.w0(binding.radioGroup, false)
            b2_2.w0(binding.tvSelectOptionName, true)
            // Detached while rebuilding, because adding an already checked button makes RadioGroup
            // report a check change. That change would otherwise reach the listener as if the user
            // had chosen it.
            binding.radioGroup.setOnCheckedChangeListener(null)

            item.values?.forEach { value ->
                val radioButton = AppCompatRadioButton(context, null).apply {
                    // The value id becomes the button's view id, so it must be non-null and
                    // convertible to Int. A null id throws here.
                    id = value.id!!.toInt()
                    b2_2.V0(this, 0)
                    b2_2.i0(this, 6f).let {
                        setPadding(it, it, it, it)
                    }
                    includeFontPadding = false
                    setTextColor(0xFF333333.toInt())
                    supportButtonTintList = colorStateList
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    text = value.name
                    // A price above zero is appended, so name Large with amount 2.5 shows "Large
                    // (" plus the formatted price plus ")". A null or zero amount shows the name
                    // alone.
                    if ((value.price?.amount
                            ?: 0.0) > 0.0
                    ) {
                        text = value.name + " (" + value.price?.formatWithCheck() + ')'
                    }

                }
                radioButton.isChecked = value.isSelected
                binding.radioGroup.addView(radioButton)
            }

            // Attached only after all buttons exist, so only later check changes reach it.
            binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, item))
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
