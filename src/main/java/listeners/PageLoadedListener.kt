/*
 * Handles one response resource for the home feed fragment. On success, the request code in reqId
 * decides what happens: caching, updating the shared product list, a wishlist toast or the cart
 * count. Error, loading and end of loading are handled the same way for every request, through the
 * fragment's callback.
 */
package listeners

import androidx.compose.ui.platform.b2_2
import app.network3.Resource
import app.network3.ResponseStatus
import app.storage.CartStorage
import app.storage.PrefsStore
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment.Companion.showWishlistToast
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * The home feed's answers by request code: 0 a page of the home sections, 8 and 9 a page of the
 * category tab's products, 12 and 13 a wishlist change, 3 a quick add to cart (stored count, toast,
 * badge).
 */
class PageLoadedListener(private val fragment: SelreZoFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        val model = fragment.viewModel
        when (resource.status) {
            ResponseStatus.SUCCESS -> when (resource.reqId) {
                // The first page of the home sections is the cache that the next start shows first.
                0 -> (resource.data as? ResponseListModel<*>)?.takeIf { it.pagination.currentPage <= 1 }?.data?.let { items ->
                    fragment.context?.let { PrefsStore().saveList(it, items, "home_page_api") }
                }
                // Both product codes replace the view model's pagination with the page's own, or
                // with a fresh Pagination when data isn't a list page. A page 1 answer clears the
                // list first, so later pages append: 3 products on page 1, then 2 on page 2, leave
                // 5.
                8, 9 -> {
                    val page = resource.data as? ResponseListModel<*>
                    model.pagination = page?.pagination ?: Pagination()
                    if (model.pagination.currentPage <= 1) model.products.clear()
                    // Items that aren't Product are dropped. Sort options are replaced only when
                    // the page is a ProductsCategory with options; otherwise the old options stay.
                    page?.data?.filterIsInstance<Product>()?.let { model.products.addAll(it) }
                    (page as? ProductsCategory)?.sortOptions?.let { model.sortOptions.clear(); model.sortOptions.addAll(it) }
                    // Both adapters are refreshed because the grid and the list layouts read the
                    // same products list.
                    model.sectionsAdapter.notifyDataSetChanged()
                    model.categoriesAdapter.notifyDataSetChanged()
                    // Given the empty state view and whether any products are now held.
                    b2_2.w0(fragment.binding.selreZoEmptyState, model.products.isNotEmpty())
                }
                // Codes 12 and 13 differ only in the flag passed to showWishlistToast.
                12 -> fragment.showWishlistToast(true)
                13 -> fragment.showWishlistToast(false)
                // The count from the answer's cart, possibly null, is stored before the badge
                // update is dispatched, so that update runs after the store. A missing message
                // gives the success toast an empty string.
                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val answer = resource.data as? ResponseModel<OnAddItemToCart>
                    fragment.context?.let { CartStorage.instance.setCartCount(it, answer?.data?.cart?.count) }
                    fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, answer?.message ?: "")
                    fragment.callback?.dispatch(FragmentFunctionType.UpdateBadgeCounter, null)
                }
            }
            // The error text is the resource message, or else the error messages of a BaseModel
            // body. It is null when neither exists.
            ResponseStatus.ERROR -> fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast,
                resource.message ?: (resource.data as? BaseModel)?.error?.arrayErrorMessages)
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            ResponseStatus.FINISH_LOADING -> {
                // isLoadingMore is cleared here too, so once any request ends, scrolling can load
                // again.
                model.isLoadingMore = false
                fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
            }
        }
    }
}
