/*
 * Shows a product list owned by the caller as ProductCellViews built with false, and routes each
 * cell's three actions. The home feed's handlers (onItemClick, onSectionLoad, onSectionSetup) win
 * whenever they are non-null. Otherwise the adapter uses its own behaviour: it opens the product
 * details, sends add-to-cart to one of two handlers depending on "booking", and sends the wishlist
 * request through toggleWishlist. The list is shared, not copied, so the caller must notify the
 * adapter after changing it.
 */
package app.components.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.network3.ResponseStatus
import app.product.cell.ProductCellView
import app.repo.requests.ProductRequest
import com.elmerio.model.components.Product
import kotlinx.coroutines.launch
import utils.AppUtils

/**
 * The product grid (products of a category, offers, search, tag, and the home feed's category
 * tabs): one grid cell per product of the shared list.
 */
class ProductSectionAdapter(
    private val products: ArrayList<Product>
) : RecyclerView.Adapter<ProductSectionAdapter.ProductViewHolder>() {

    /** Add to cart of a regular product, and of a booking product (products screen). */
    var onAddToCart: ((Long, String) -> Unit)? = null
    /**
     * Gets the add-to-cart taps of "booking" products, but only while onSectionLoad is null.
     */
    var onProductAction: ((Long, String) -> Unit)? = null
    /** Called once the server took a wishlist change: the product id and whether it was removed. */
    var onWishlistChanged: ((Long, Boolean) -> Unit)? = null

    /** The home feed's handlers: card tap, add to cart and wishlist toggle. */
    var onItemClick: ((Product) -> Unit)? = null
    /**
     * When non-null, takes every add-to-cart tap whatever its type.
     */
    var onSectionLoad: ((Long, String) -> Unit)? = null
    /**
     * When non-null, replaces the built-in wishlist request, so onWishlistChanged is then never
     * called.
     */
    var onSectionSetup: ((Long, Boolean) -> Unit)? = null

    class ProductViewHolder(val cell: ProductCellView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductCellView(parent.context, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        /**
         * onItemClick?.invoke gives Unit when the handler is set and null when it is not, so
         * openProduct runs only when onItemClick is null.
         */
        holder.cell.setOnClickListener { view ->
            onItemClick?.invoke(product) ?: openProduct(view, product)
        }
        holder.cell.argOnAddToCartClick = { id, type ->
            val handler = onSectionLoad ?: if (type == "booking") onProductAction else onAddToCart
            handler?.invoke(id, type)
        }
        holder.cell.argOnBtnLikeClick = { id, liked ->
            onSectionSetup?.invoke(id, liked) ?: toggleWishlist(holder.cell, id, liked, onWishlistChanged)
        }
        holder.cell.setData(product)
    }

    override fun getItemCount(): Int = products.size

    /**
     * Falls back to the position for a product without an id.
     */
    override fun getItemId(position: Int): Long = products[position].id ?: position.toLong()

    companion object {
        /** Opens the details of [product] from the fragment that shows [view]. */
        fun openProduct(view: View, product: Product) {
            // The view must sit inside a fragment's view hierarchy, or findFragment throws
            // IllegalStateException.
            AppUtils.navigateToProductDetails(androidx.fragment.app.FragmentManager.findFragment(view), product)
        }

        /**
         * Sends the wishlist change (12 adds, 13 removes) for a signed-in user, then reports it
         * to [changed]. Guests send nothing.
         */
        fun toggleWishlist(view: View, productId: Long, liked: Boolean, changed: ((Long, Boolean) -> Unit)?) {
            if (AppUtils.isTokenMissing()) return
            // A view that is not attached to a lifecycle owner drops the tap silently.
            val owner = view.findViewTreeLifecycleOwner() ?: return
            // The request runs in the owner's lifecycleScope, so it is cancelled along with that
            // owner, and changed is then never called.
            owner.lifecycleScope.launch {
                val result = ProductRequest().request(if (liked) 12 else 13, productId)
                // liked=true sends 12 and reports (id, false). A null result or any status other
                // than SUCCESS reports nothing.
                if (result?.status == ResponseStatus.SUCCESS) changed?.invoke(productId, !liked)
            }
        }
    }
}
