/*
 * Lists the values of one product option in a bottom sheet, either as radio buttons or as
 * checkboxes, from a ProductOption passed as JSON in the arguments. onViewReady reads the
 * previously chosen value, then populateUIOptions builds one row per value, using each value's id
 * as the row's view id. Radio changes go to an OptionCheckedListener given the group and this
 * fragment. A checkbox tap flips isSelected on the shared parsed option, reports it through
 * onOptionToggled and closes the sheet.
 */
package com.elmerio.controller.fragments.sub.productDetails.productOptions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductOption
import com.elmerio.utils.BaseViewModel
import databinding.BottomSheetFragmentSelectOptionBinding
import app.options.OptionCheckedListener
import utils.appendColored as appendColoredSuffix
import com.google.gson.Gson

@SuppressLint("SetTextI18n")
class SelectOptionBottomSheetFragment : NewBaseBottomSheetFragment<BottomSheetFragmentSelectOptionBinding, BaseViewModel>() {

    /**
     * The option is parsed once and cached, so getOption returns the same instance each time and
     * the isSelected changes from checkbox taps stay on it. A missing argument gives an empty
     * ProductOption.
     */
    private val optionLazy: ProductOption by lazy {
        arguments?.getString("arg_list_of_options")?.let {
            Gson().fromJson(it, ProductOption::class.java)
        } ?: ProductOption()
    }

    /**
     * This is true only when there are no arguments at all. With arguments but no such key,
     * Bundle.getBoolean yields false and checkboxes are shown.
     */
    private val isRadioTypeLazy: Boolean by lazy {
        arguments?.getBoolean("arg_is_radio_type") ?: true
    }

    @JvmField
    var onOptionSelected: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null
    /**
     * Receives the tapped value and its new isSelected state after each checkbox tap.
     */
    @JvmField
    var onOptionToggled: ((ProductOption.OptionValue, Boolean) -> Unit)? = null
    @JvmField
    var oldItem = ProductOption.OptionValue()

    override fun onViewReady() {
        attachShowListener()
        // Falls back to an empty OptionValue when the argument is missing.
        oldItem = arguments?.getString("arg_old_item")?.let {
            Gson().fromJson(it, ProductOption.OptionValue::class.java)
        } ?: ProductOption.OptionValue()

        populateUIOptions(getOption())
    }

    @SuppressLint("SetTextI18n")
    private fun populateUIOptions(item: ProductOption) {
        // Clearing first keeps a repeated call from stacking a second set of rows under the first.
        if (binding.optionsContainer.childCount > 0) {
            binding.optionsContainer.removeAllViews()
        }

        binding.tvSection.text = item.name
        binding.tvSection.textSize = 18f

        if (item.required == true) {
            binding.tvSection.appendColoredSuffix(" *", Color.RED)
        }

        if (isRadioTypeLazy) {

            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(b2_2.N())
            )

            (binding.optionsContainer as RadioGroup).apply {
                // Detaching the listener keeps the group from reporting pre-selected values while
                // they are added. If several values arrive selected, the group leaves only the
                // last of them checked.
                setOnCheckedChangeListener(null)

                item.values?.forEach { value ->
                    val newView = AppCompatRadioButton(context)
                    // A null id throws here, and the Long id is narrowed to Int for the view id.
                    newView.id = value.id!!.toInt()
                    b2_2.V0(newView, 0)
                    // padding in dp converted to pixels
                    val horizontalPadding = b2_2.i0(newView, 6f)
                    val verticalPadding = b2_2.i0(newView, 8f)
                    newView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    newView.textSize = 16f
                    newView.includeFontPadding = false
                    newView.setTextColor(0xFF333333.toInt())
                    newView.setSupportButtonTintList(colorStateList)

                    newView.layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The price is shown only when it is positive. A value named Large priced 5.0
                    // reads Large followed by the formatted price in parentheses, while a zero or
                    // missing price leaves just Large.
                    newView.text = buildString {
                        append(value.name)
                        if ((value.price?.amount ?: 0.0) > 0) {
                            append(" (")
                            append(value.price?.formatWithCheck())
                            append(')')
                        }
                    }

                    newView.isChecked = value.isSelected
                    addView(newView)
                }


                // The listener is reattached after all rows exist, so only later checked changes
                // reach OptionCheckedListener.
                setOnCheckedChangeListener(
                    OptionCheckedListener(
                    this,
                    this@SelectOptionBottomSheetFragment
                ))
            }
        } else
        {
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(b2_2.N())
            )

            binding.optionsContainer.apply {

                // Checkboxes go into the same container without the RadioGroup cast, so more than
                // one can start out checked.
                item.values?.forEachIndexed { _, value ->
                    val newView = AppCompatCheckBox(context).apply {
                        id = value.id!!.toInt()
                        b2_2.V0(this, 0)
                        // padding in dp converted to pixels
                        val padding = b2_2.i0(this, 6f)
                        setPadding(
                            padding,
                            padding,
                            padding,
                            padding
                        )

                        setTextColor(0xFF333333.toInt())

                        setSupportButtonTintList(colorStateList)

                        // The tapped value is found again by matching its Int-narrowed id with the
                        // view id. If none matches, nothing happens and the sheet stays open.
                        setOnClickListener { clicked ->
                            val clickedValue = getOption().values?.firstOrNull { it.id?.toInt() == clicked.id }
                                ?: return@setOnClickListener
                            clickedValue.isSelected = !clickedValue.isSelected

                            onOptionToggled?.invoke(clickedValue, clickedValue.isSelected)
                            // Each tap closes the sheet, so one opening toggles at most one value.
                            dismiss()
                        }

                        // Start alignment follows the layout direction, so labels sit on the right
                        // in right-to-left layouts.
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                        layoutParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = buildString {
                            append(value.name)
                            if ((value.price?.amount ?: 0.0) > 0) {
                                append(" (")
                                append(value.price?.formatWithCheck())
                                append(')')
                            }
                        }
                        isChecked = value.isSelected
                    }

                    binding.optionsContainer.addView(newView)
                }
            }
        }
    }

    override fun inflateBinding(): BottomSheetFragmentSelectOptionBinding {
        return BottomSheetFragmentSelectOptionBinding.inflate(layoutInflater)
    }

    fun getOption() = optionLazy

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
