/*
 * Applies a selection change from the option-value list. It moves the selected flag from the
 * previous value to the new one, redraws the view's whole adapter and then forwards both values to
 * the view's own onItemClick.
 */
package app.options.ui

import com.elmerio.model.components.ProductOption

class OptionSelectionCallback(
    private val view: ProductOptionView
) : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {

    override fun invoke(newValue: ProductOption.OptionValue, previousValue: ProductOption.OptionValue) {
        try {
            previousValue.isSelected = false
            newValue.isSelected = true

            view.adapter.notifyDataSetChanged()
            view.onItemClick?.invoke(newValue, previousValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
