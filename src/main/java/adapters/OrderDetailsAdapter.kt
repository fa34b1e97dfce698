/*
 * Shows the items of an order in a RecyclerView. The caller fills items, and each row is an
 * OrderItemView bound to one ProductItem. A tap passes that item's product to onItemClick.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orderdetails2.OrderItemView
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.ProductItem

/**
 * The items of an order, one order item row each; a tap opens the item's product.
 */
class OrderDetailsAdapter : RecyclerView.Adapter<OrderDetailsAdapter.ItemViewHolder>() {

    /**
     * The caller fills and edits this list. Nothing in this adapter notifies RecyclerView, so the
     * caller must do that after each change.
     */
    @JvmField
    val items = ArrayList<ProductItem>()
    var onItemClick: ((Product) -> Unit)? = null

    class ItemViewHolder(val view: OrderItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(OrderItemView(parent.context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.view.setOrderDetailsData(item)
        /**
         * An item with no product ignores taps. The listener is set again on every bind, so a
         * recycled row always reports its current item.
         */
        holder.view.setOnClickListener { item.product?.let { onItemClick?.invoke(it) } }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the product id, or the position when the product or its id is null. For example, a
     * product-less item at row 3 gets id 3.
     */
    override fun getItemId(position: Int): Long = items[position].product?.id ?: position.toLong()
}
