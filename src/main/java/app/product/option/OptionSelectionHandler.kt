/*
 * Applies a choice made in an option list. It clears the old value's flag and sets the new one's,
 * redraws every row, and then passes both values to the owner's onItemClick.
 */
package app.product.option

import com.elmerio.model.components.ProductOption

/** Kotlin callback container for [OptionGroupView]'s onClick behavior. */
class OptionSelectionHandler(private val owner: OptionGroupView) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {

    override fun invoke(newValue: ProductOption.OptionValue, oldValue: ProductOption.OptionValue) {
        try {
            oldValue.isSelected = false
            newValue.isSelected = true
            this.owner.adapter.notifyDataSetChanged()
            owner.onItemClick?.invoke(newValue, oldValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
