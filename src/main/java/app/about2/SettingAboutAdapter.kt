/*
 * Shows SettingAbout entries in a RecyclerView using three row views. setItems replaces the
 * backing list and rebinds everything. getItemViewType maps each item to type 1, 2 or 3,
 * onCreateViewHolder builds the matching custom view, and onBindViewHolder casts holder.itemView
 * back to that view and fills it with setData. Each row also hands b2_2.X0 a lambda that ends in
 * onItemClick. Type 1 rows log an analytics event first, and type 2 rows call onItemClick only
 * when the item has a url.
 */
package app.about2

import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.SettingAbout
import app.callbacks2.AnalyticsTracker

class SettingAboutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every adapter method indexes positions straight into this list, and only changes made
     * through setItems are followed by a notify call.
     */
    val items: ArrayList<SettingAbout> = arrayListOf()
    var onItemClick: ((SettingAbout) -> Unit)? = null

    /**
     * Copies newItems instead of keeping the caller's list, so later edits to newItems do not
     * reach the adapter; an empty newItems empties the list.
     */
    fun setItems(newItems: ArrayList<SettingAbout>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The id comes from the hash of genId, so items with equal genId get equal ids.
     */
    override fun getItemId(position: Int): Long = items[position].genId.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            // This branch is checked first, so tax and maroof items are type 2 even when they have
            // an icon: a tax item with an icon gives 2, an instagram item with an icon gives 1,
            // and other items without an icon give 3.
            item.type == SettingAbout.ContactType.tax || item.type == SettingAbout.ContactType.maroof -> 2
            item.icon != null -> 1
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Each type number here must match the view cast for it in onBindViewHolder, or the cast
        // throws ClassCastException.
        return when (viewType) {
            1 -> IconViewHolder(AboutContactView(context))
            2 -> LinkViewHolder(AboutImageItemView(context))
            else -> ContactViewHolder(AboutTextRowView(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            1 -> (holder.itemView as AboutContactView).apply {
                setData(item)
                b2_2.X0(this) {
                    AnalyticsTracker.apply {
                        // mobile and phone log the same event name, and types not listed log
                        // nothing but still reach onItemClick.
                        when(item.type) {
                            SettingAbout.ContactType.snapchat -> logEvent("contact_snapchat")
                            SettingAbout.ContactType.tiktok -> logEvent("contact_tiktok")
                            SettingAbout.ContactType.twitter -> logEvent("contact_twitter")
                            SettingAbout.ContactType.instagram -> logEvent("contact_instagram")
                            SettingAbout.ContactType.whatsapp -> logEvent("contact_whatsapp")
                            SettingAbout.ContactType.facebook -> logEvent("contact_facebook")
                            SettingAbout.ContactType.phone -> logEvent("contact_phone")
                            SettingAbout.ContactType.mobile -> logEvent("contact_phone")
                            SettingAbout.ContactType.email -> logEvent("contact_email")
                            SettingAbout.ContactType.youtube -> logEvent("contact_youtube")
                            else -> {}
                        }
                    }
                    onItemClick?.invoke(item)
                }
            }
            2 -> (holder.itemView as AboutImageItemView).apply {
                setData(item)
                b2_2.X0(this) {
                    // Rows whose url is null or empty still get their data, but the lambda does
                    // nothing for them.
                    if(item.url.isNullOrEmpty().not())
                    onItemClick?.invoke(item)
                }
            }
            3 -> (holder.itemView as AboutTextRowView).apply {
                setData(item)
                b2_2.X0(this) {
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class IconViewHolder(view: AboutContactView) : RecyclerView.ViewHolder(view)
    class LinkViewHolder(view: AboutImageItemView) : RecyclerView.ViewHolder(view)
    class ContactViewHolder(view: AboutTextRowView) : RecyclerView.ViewHolder(view)
}
