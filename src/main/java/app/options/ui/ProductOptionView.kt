/*
 * Shows one product option as a grey title above a horizontal list of its values, inside a
 * ProgressContainer. The view owns the values list and shares it by reference with its
 * OptionValueAdapter, so setData refills that same list and notifies the adapter. Each setData
 * also installs an OptionSelectionCallback, which reaches back into this view's adapter and
 * onItemClick when a value is clicked.
 */
package app.options.ui

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.progress.ProgressContainer
import com.elmerio.model.components.ProductOption
import utils.AppUtils.createFrameLayoutParams
import utils.AppUtils.createLinearLayoutParams
import utils.appendColored

class ProductOptionView(context: Context) : ProgressContainer<LinearLayout>(context, LinearLayout(context), 12) {
    private val titleView: TextView
    /**
     * The adapter reads this same instance. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private val values = ArrayList<ProductOption.OptionValue>()
    val adapter: OptionValueAdapter
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    init {
        titleView = TextView(context).apply {
            b2_2.V0(this, 1)
            setTextColor(Color.GRAY)
        }
        adapter = OptionValueAdapter(values).apply {
            // Stable ids let the RecyclerView match rows across notifyDataSetChanged calls; the
            // adapter derives them from the value ids.
            setHasStableIds(true)
        }
        val rv = RecyclerView(context).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // The qualified this is needed because a bare adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@ProductOptionView.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val params = createFrameLayoutParams(1, 2)
            params.setMargins(0, b2_2.i0(this, 8f), 0, 0)
            layoutParams = params
        }
        subContainer.apply {
            (this as LinearLayout).orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(rv)
        }

        layoutParams = createLinearLayoutParams(1, 2)
        addView(subContainer)
    }

    internal fun setData(item: ProductOption) {
        titleView.text = item.name
        // Only an explicit true marks the option as required and appends a red asterisk; null
        // counts as optional.
        if (item.required == true) {
            titleView.appendColored(" *", Color.RED)
        }
        // A null values list leaves the previous values and the previous callback in place.
        item.values?.let { list ->
            values.clear()
            list.forEach { values.add(it) }
            adapter.onItemClick = OptionSelectionCallback(this)
            adapter.notifyDataSetChanged()
        }
    }
}
