package app.options

import com.elmerio.model.components.ProductOption.OptionValue

internal class MultiSelectHandler(
    private val outerThis: ProductOptionRadioView) : (OptionValue, Boolean) -> Unit {

    /**
     * Invoked when a multiple option is selected.
     *
     * @param selectedItem The selected option value.
     * @param isCheck Flag indicating whether the option is checked or not.
     */
    override fun invoke(selectedItem: OptionValue, isCheck: Boolean) {
        outerThis.binding.tvSelectOptionName.text =  outerThis.languageWords.common.elements["select"]

        // Values are matched by id. An unknown id changes no flag, but the callback below still
        // fires.
        val appearance = outerThis.values.firstOrNull { it.id == selectedItem.id }
        appearance?.isSelected = isCheck

        // The label lists the selected names joined by ", ", or shows the "select" word when
        // nothing is selected.
        outerThis.binding.tvSelectOptionName.text = outerThis.joinSelectedNames(outerThis.values.filter { it.isSelected })

        outerThis.argOnMultipleOptionSelect?.invoke(selectedItem, isCheck)
    }
}
