/*
 * Holds the orders of one list and builds an OrderView row for each. Fetched pages come in through
 * loadOrders or updateItems. Tapping a row hands its order to onOrderClick, if one is set.
 */
package app.orders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.Order

class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val orders: ArrayList<Order> = arrayListOf()
    @JvmField
    var onOrderClick: ((Order) -> Unit)? = null

    fun loadOrders(theOrders: ArrayList<Order>, ordersPagination: Pagination) {
        // Page 1 replaces the list and later pages append. For example, receiving page 1 with 10
        // orders and then page 2 with 10 leaves 20 rows.
        if (ordersPagination.currentPage == 1)
            orders.clear()
        orders.addAll(theOrders)
        notifyDataSetChanged()
    }

    /** The same as [loadOrders], under the name the orders observer uses. */
    fun updateItems(theOrders: ArrayList<Order>, ordersPagination: Pagination) = loadOrders(theOrders, ordersPagination)

    override fun getItemId(position: Int): Long {
        // An order with a null id gets id 0, so every order without an id shares that value.
        return orders[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView as OrderView
        val order = orders[position]
        itemView.setData(order)
        // The listener is reattached on each bind, so it always captures the order now shown in
        // this recycled view.
        itemView.setOnClickListener { v -> onOrderClick?.invoke(order) }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = OrderView(parent.context)
        return OrderViewHolder(view)
    }

    class OrderViewHolder(itemView: OrderView) : RecyclerView.ViewHolder(itemView)
}
