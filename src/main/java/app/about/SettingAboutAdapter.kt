package app.about

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.SettingAbout

class SettingAboutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SettingAboutViewHolder(itemRow: SettingAboutRow) : RecyclerView.ViewHolder(itemRow)

    val items = arrayListOf<SettingAbout>()
    var onItemClick: ((String) -> Unit)? = null

    /**
     * Ids are hashes of item ids, so two items whose ids hash alike get the same item id.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SettingAboutViewHolder(SettingAboutRow(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as SettingAboutRow
        val item = items[position]
        row.setData(item)

        // The item is captured at bind time. Its link (a null one as "") goes to the callback, and
        // with no callback set, clicks do nothing.
        row.setOnClickListener { onItemClick?.invoke(item.url.orEmpty()) }
    }

}
