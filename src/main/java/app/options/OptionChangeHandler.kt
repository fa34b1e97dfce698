package app.options

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.ProductOption.OptionValue

internal class OptionChangeHandler(
    private val outerThis: RadioOptionGroupView,
    private val option: ProductOption,
    private val fragment: SelectOptionBottomSheetFragment
) : (OptionValue, OptionValue) -> Unit {

    /**
     * Invoked when another option value is chosen in the sheet.
     *
     * @param newItem The value that becomes selected.
     * @param oldItem The value that was selected before.
     */
    override fun invoke(newItem: OptionValue, oldItem: OptionValue) {

        outerThis.binding.tvSelectOptionName.text = newItem.name
        // placeholderValue is set before onItemClick runs, so both arguments passed there are
        // newItem.
        outerThis.placeholderValue = newItem

        // The flags are changed on option.values itself. The old value is cleared first, so a
        // value picked again stays selected.
        val nextAppearance = option.values?.firstOrNull { it.id == oldItem.id }
        nextAppearance?.isSelected = false

        val currentAppearance = option.values?.firstOrNull { it.id == newItem.id }
        currentAppearance?.isSelected = true

        outerThis.onItemClick?.invoke(newItem, outerThis.placeholderValue)
        fragment.dismiss()
    }
}
