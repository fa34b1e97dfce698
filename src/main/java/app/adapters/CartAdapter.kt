/*
 * Shows the cart's products in a RecyclerView, with each row drawn by a CartItemView built in code
 * rather than inflated. The host sets the callbacks on the adapter. Each bind copies them onto the
 * row's view and then passes that row's product to setData, so the view raises the events itself.
 * The list is the one the caller passed in, so the caller must notify the adapter when it changes.
 */
package app.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cart.cell.CartItemView

import com.elmerio.model.CartModel
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product

class CartAdapter(private val items: ArrayList<CartModel.CartProduct>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied to the view on every bind, so a value set later reaches only rows bound after that.
     */
    var onUpdateItem: ((asCartId:Long, newQuantity: String, mQuantity:Int, selectedOptions:ArrayList<SelectedOption>) -> Unit)? = null
    var onDeleteItem: ((asCartId:Long) -> Unit)? = null
    var onUploadImageClick: (() -> Unit)? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onCartUpdate: ((CartModel.CartProduct) -> Unit)? = null

    class CartViewHolder(itemView: CartItemView) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CartItemView(parent.context)
        return CartViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartItemView = holder.itemView as CartItemView
        cartItemView.onUpdateItem = onUpdateItem
        cartItemView.onDeleteItem = onDeleteItem
        cartItemView.onUploadImageClick = onUploadImageClick
        cartItemView.onProductClick = onProductClick
        cartItemView.onCartUpdate = onCartUpdate
        cartItemView.setData(items[position])
    }


    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Uses the product's id and falls back to the position when the id is null, e.g. a product
        // with a null id at position 3 gets 3.
        return items[position].id ?: position.toLong()
    }


}
