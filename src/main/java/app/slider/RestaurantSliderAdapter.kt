/*
 * Shows the public items list in a RecyclerView, creating one RestaurantSliderMenuView per holder
 * and passing taps on bound items to onItemClick. Callers change items directly, so the adapter
 * learns of changes only when they notify it.
 */
package app.slider

import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.restaurant.RestaurantSliderMenuView
import com.elmerio.model.RestaurantSliderMenu

class RestaurantSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(view: RestaurantSliderMenuView) : RecyclerView.ViewHolder(view)

    val items = ArrayList<RestaurantSliderMenu>()
    var onItemClick: ((RestaurantSliderMenu) -> Unit)? = null

    override fun getItemCount() = items.size

    /**
     * A null id becomes 0, so every item with a null id shares one id.
     */
    override fun getItemId(position: Int): Long = (items[position].id?.hashCode() ?: 0).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RestaurantSliderMenuView(parent.context)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.let { itemView ->
            (itemView as RestaurantSliderMenuView).apply {
                setData(item)
                // Items whose id is 0 do not react to clicks
                b2_2.X0(this) {
                    // A null id is not equal to 0L, so such items still reach onItemClick.
                    if (item.id != 0L) {
                        onItemClick?.invoke(item)
                    }
                }
            }
        }
    }
}
