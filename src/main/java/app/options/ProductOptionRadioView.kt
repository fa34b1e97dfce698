/*
 * Shows a product option's values either as inline checkboxes or as one text line listing the
 * selected names, depending on how many values there are. setData rebuilds the view from a
 * ProductOption and keeps the option's own OptionValue objects in values. Checkbox clicks in
 * onClick and sheet changes handled by MultiSelectHandler both write isSelected on those shared
 * objects, so the flags are seen through the option too. Each change is then passed on through
 * argOnMultipleOptionSelect.
 */
package app.options

import android.view.ViewGroup
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import databinding.ViewRadioGroupWithTitleBinding
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.ProductOption.OptionValue
import utils.AppUtils
import java.util.ArrayList
import java.util.Locale

class ProductOptionRadioView(context: Context) : InjectableLinearLayout(context, 0),
    View.OnClickListener {

    /**
     * Called with the toggled value and its new checked state, from onClick and from
     * MultiSelectHandler.
     */
    internal var argOnMultipleOptionSelect:((OptionValue,Boolean)->Unit)? = null
    /**
     * Filled by setData with references to item.values, not copies, so flag changes made here also
     * change the option's list.
     */
    val values = ArrayList<OptionValue>()

    var binding : ViewRadioGroupWithTitleBinding

    /** Variable for the saved language words */
    lateinit var languageWords: LanguageWords

    init {

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewRadioGroupWithTitleBinding.inflate(
            layoutInflater,
            this, false
        )

        // Setting the layout parameters for this view
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        addView(binding.root)

        binding.tvSelectOptionName.text = languageWords.common.elements["select"]

        if (binding.radioGroup.childCount == 0) {
            b2_2.V0(binding.tvSection, 1)
            binding.radioGroup.apply {
                val radius = b2_2.j0(this, 8f)
                val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
                val drawable = android.support.v4.media.b_2.d(0, 0, -1, radius)
                if (borderColor != 0) {
                    drawable.setColor(ColorStateList.valueOf(borderColor))
                }
                background = drawable
                orientation = VERTICAL
                layoutDirection =
                    if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }
        }
    }

    /**
     * The clicked checkbox is matched to a value by its view id, which setData took from the
     * value's id. A view that matches no value changes nothing, and the return stops before the
     * callback runs.
     */
    override fun onClick(v: View?) {
        val item =
            values.firstOrNull { it.id == (v as? CheckBox)?.id?.toLong() }
        // The flag is set before the callback runs, so the listener already sees the new state in
        // values.
        item?.isSelected = (v as? CheckBox)?.isChecked ?: false
        argOnMultipleOptionSelect?.invoke(
            item ?: return,
            (v as? CheckBox)?.isChecked ?: false
        )
    }


    // A function to join the selected names of the option values
    fun joinSelectedNames(list: List<OptionValue>) : String?{
        // With no selection this gives the localized "select" word, which is null if the map has
        // no entry for it. For the names "Red" and "Blue", the builder gives "Red, Blue, " and
        // dropLast(2) removes the trailing ", ".
        return if (list.isEmpty()) languageWords.common.elements["select"]
        else buildString {
            list.forEach { append(it.name).append(", ") }
        }.dropLast(2)
    }

    /**
     * Function for setting the data to the view
     * @param item The item to set it's data
     */
    @SuppressLint("RestrictedApi")
    internal fun setData(item: ProductOption) {

        // Old checkboxes and values are cleared first, so calling setData again does not add
        // duplicates.
        if (binding.radioGroup.childCount > 0) binding.radioGroup.removeAllViews()

        values.clear()
        values.addAll(item.values.orEmpty())

        binding.tvSection.text = item.name

        if (item.required == true) AppUtils.appendColored(
            binding.tvSection,
            " *",
            Color.RED
        )
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(
                    android.R.attr.state_enabled
                )
            ),
            intArrayOf(b2_2.N())
        )

        // Creating a button for each option value
        if ((item.values?.size ?: 0) <= 5)  {

            // Up to five values, with a null list counted as zero, are shown as checkboxes in the
            // group. Six or more use the select text and sheet branch below.
            b2_2.w0(binding.radioGroup, false)
            b2_2.w0(binding.tvSelectOptionName, true)
            item.values?.forEach {
                androidx.appcompat.widget.AppCompatCheckBox(context, null).apply {
                    // The value id becomes the view id, which is how onClick finds the value
                    // again. A null id throws here.
                    id = it.id!!.toInt()
                    b2_2.V0(this, 0)
                    val padding = b2_2.i0(this, 6f)
                    setPadding(padding, padding, padding, padding)
                    setTextColor(0xFF333333.toInt())
                    setSupportButtonTintList(colorStateList)
                    setOnClickListener(this@ProductOptionRadioView)
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A price is shown only when its amount is above zero, for example "Large
                    // (price)". A missing price counts as 0.0, so only the name is shown.
                    text = if ((it.price?.amount ?: 0.0) > 0.0) "${it.name} (${
                        it.price?.formatWithCheck()
                    })" else it.name
                    // Each box starts from the value's own flag, so earlier selections show as
                    // checked again after a rebuild.
                    isChecked = it.isSelected

                    binding.radioGroup.addView(this)
                }
            }

        }else{
            // In sheet mode the text lists the currently selected names, joined by
            // joinSelectedNames.
            binding.tvSelectOptionName.text = joinSelectedNames(values.filter { it.isSelected })
            b2_2.w0(binding.radioGroup, true)
            b2_2.w0(binding.tvSelectOptionName, false)

            val selectOptionName = binding.tvSelectOptionName
            // The values are toggled in a sheet; each change comes back through MultiSelectHandler.
            selectOptionName.setOnClickListener(OptionClickListener(selectOptionName, this, item, 0))
        }
    }
}
