/*
 * Backs the pager dots: each entry becomes one dot, lit when its value is 0.
 */
package indicator

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The dots of the pager indicator, one per page index in [items]; the first page starts lit.
 */
class IndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller fills this list and notifies the adapter, since it is a plain ArrayList.
     */
    val items = ArrayList<Int>()

    class DotHolder(val dot: IndicatorViewHolder) : RecyclerView.ViewHolder(dot)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DotHolder(IndicatorViewHolder(parent.context))

    /**
     * The cast holds because onCreateViewHolder only ever creates DotHolder; a dot whose stored
     * value is not 0 is drawn as inactive.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DotHolder).dot.setActive(items[position] == 0)
    }

    override fun getItemCount(): Int = items.size
}
