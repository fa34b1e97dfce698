/*
 * Backs the notifications list: items holds the rows, each bound to a NotificationItemView, and a
 * tap hands that row's notification to onItemClick when one is set.
 */
package app.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.Notification

class NotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Notification>()
    var onItemClick: ((Notification) -> Unit)? = null

    class NotificationViewHolder(view: NotificationItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NotificationViewHolder(NotificationItemView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as NotificationItemView
        view.setData(items[position])
        /**
         * At click time the listener indexes items with the position captured at this bind.
         */
        view.setOnClickListener { onItemClick?.invoke(items[position]) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Taken from the id's hash, with every null id mapping to 0; RecyclerView uses it only when
     * stable ids are enabled.
     */
    override fun getItemId(position: Int): Long =
        (items[position].id?.hashCode() ?: 0).toLong()
}
