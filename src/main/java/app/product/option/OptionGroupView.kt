/*
 * Shows one product option as a gray title above a horizontally scrolling row of its values,
 * inside a ProgressContainer. setData copies the option's values into the list the adapter reads,
 * installs an OptionSelectionHandler as the adapter's selection callback, and refreshes the row.
 * That handler updates the selected flags and then calls this view's onItemClick, so callers set
 * onItemClick to learn which value was picked.
 */
package app.product.option

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.progress.ProgressContainer
import utils.appendColored as appendColoredSuffix
import com.elmerio.model.components.ProductOption
import utils.AppUtils

class OptionGroupView(ctx: Context) : ProgressContainer<LinearLayout>(ctx, LinearLayout(ctx), 12) {

    /**
     * The same list object is handed to the adapter, so clearing and refilling it here is what
     * changes the rows shown.
     */
    val values = arrayListOf<ProductOption.OptionValue>()
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    private val titleView = TextView(ctx).apply {
        b2_2.V0(this, 1)
        setTextColor(Color.GRAY)
    }

    /**
     * Stable ids come from the hash of each value's id, in the adapter's getItemId.
     */
    val adapter = OptionValueAdapter(values).apply {
        setHasStableIds(true)
    }

    init {
        val recyclerView = RecyclerView(ctx, null).apply recycler@{
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = this@OptionGroupView.adapter
            layoutManager = LinearLayoutManager(
                ctx, LinearLayoutManager.HORIZONTAL, false
            )
            val recyclerParams = AppUtils.createFrameLayoutParams(1, 2).apply {
                // The top margin, computed by b2_2.i0 from 8.0f, spaces the list below the title.
                setMargins(0, b2_2.i0(this@recycler, 8.0f), 0, 0)
            }
            layoutParams = recyclerParams
        }

        subContainer.apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(recyclerView)
        }

        layoutParams = AppUtils.createLinearLayoutParams(1, 2)
        addView(subContainer)
    }

    internal fun setData(item: ProductOption) {
        titleView.text = item.name
        // required is nullable, and null counts as not required.
        if (item.required == true) {
            titleView.appendColoredSuffix(" *", Color.RED)
        }
        // With null values, the title still changes but the old list, callback and rows are kept.
        item.values?.let {
            values.clear()
            values += it
            adapter.onSelectionChanged = OptionSelectionHandler(this@OptionGroupView)
            adapter.notifyDataSetChanged()
        }
    }
}
