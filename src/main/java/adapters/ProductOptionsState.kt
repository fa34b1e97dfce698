/*
 * Declares no rows or binding of its own; a subclass supplies them. The subclass, and its Java
 * callers, read and write these public fields directly, because @JvmField exposes them as plain
 * fields with no getters.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.CartModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption

/**
 * What the option list of the restaurant product sheet holds for its quantity buttons: the product,
 * the shown options, the quantity and a note, and the callback that a quantity change hands the
 * resulting cart item to. restaurantmenu.ProductOptionsAdapter is the list itself.
 */
abstract class ProductOptionsState(
    @JvmField val options: ArrayList<ProductOption>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until a caller sets it.
     */
    @JvmField
    var product: ProductDetails? = null

    /**
     * Starts at 1, not 0.
     */
    @JvmField
    var quantity: Int = 1

    /**
     * Starts empty, never null.
     */
    @JvmField
    var note: String = ""

    /** Told of each quantity change, with the resulting cart item. */
    @JvmField
    var onChanged: ((CartModel.CartProduct) -> Unit)? = null
}
