/*
 * Handles a tap on one value of a product option by moving the adapter's choice to that value and
 * reporting the change.
 */
package app.product.option

import android.view.View
import com.elmerio.model.components.ProductOption

/**
 * A tap on an option value: a value not yet chosen becomes the choice, and the change (new
 * value, previous value) goes to the adapter's onSelectionChanged.
 */
class OptionValueClickListener(
    private val adapter: OptionValueAdapter,
    private val item: ProductOption.OptionValue,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Tapping the value that is already chosen does nothing, so no change is reported.
        if (item.isSelected) return
        // Read before it is overwritten, so the callback gets both the new value and the old one.
        val previous = adapter.selectedValue
        adapter.selectedValue = item
        adapter.onSelectionChanged?.invoke(item, previous)
    }
}
