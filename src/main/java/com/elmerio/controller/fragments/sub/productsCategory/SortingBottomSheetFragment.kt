/*
 * Shows a bottom sheet that lists sort options as radio buttons. Picking one passes the matching
 * option to the callback and closes the sheet. The options, the callback and the preselected id
 * all come in through the constructor. Each button's view id is set to its position in
 * sortOptions, and the checked-change listener turns that id straight back into an index. The
 * layout direction of the group depends on the device language.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.ProductsCategory
import java.util.Locale

class SortingBottomSheetFragment(
    private val sortOptions: List<ProductsCategory.SortOption> = emptyList(),
    private val onSortSelected: (ProductsCategory.SortOption) -> Unit = {},
    val selectedId: String? = null,
) : BaseBottomSheetFragment() {

    /** Made again by the system without its options or callback: it closes, to be opened anew. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_sorting, container, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)
            .apply {
                orientation = RadioGroup.VERTICAL
                // Arabic gets a left-to-right group, every other language right-to-left
                layoutDirection = if (Locale.getDefault().language == "ar") View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
            }

        // ColorStateList
        val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(b2_2.N()))

        // Buttons are created in list order, so the id given to each one equals the option's
        // position; the listener at the end depends on this match to index sortOptions.
        sortOptions.forEachIndexed { index, option ->
            var radioButton = AppCompatRadioButton(context, null).apply {
                id = index
                b2_2.V0(this, 0)
                val padding = b2_2.i0(this, 6F)
                setPadding(padding, padding, padding, padding)
                // With no selectedId the first option starts checked. Otherwise only the option
                // whose id equals selectedId is checked, so an id that matches nothing leaves
                // every button unchecked.
                when {
                    (index == 0 && selectedId == null) -> isChecked = true
                    selectedId != null && selectedId == option.id -> isChecked = true
                }
                setTextColor(0xFF333333.toInt())
                supportButtonTintList = colorStateList
                textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                layoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // A null option name shows as an empty label rather than the text "null".
            radioButton.text = option.name ?: ""
            radioGroup.addView(radioButton)
        }
        // The listener is attached only after every button is added and prechecked, so the initial
        // check does not call onSortSelected. checkedId is the button's index: tapping the third
        // button gives 2 and reports sortOptions[2].
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onSortSelected(sortOptions[checkedId])
            dismiss()
        }
    }
}
