/*
 * Routes each Resource result for the brand page to the fragment by status, then by request id.
 * Wishlist successes (12, 13) call updateWishlist. A cart-add success (3) stores the new cart
 * count, shows a toast and refreshes the badge. A product-page success (4) merges the products
 * into the view model and switches between the empty state and the list. Failures dispatch an
 * error toast, and the loading and finished statuses show or hide the loader.
 */
package app.ui.brand

import androidx.compose.ui.platform.b2_2
import app.databinding.ProductsListBindingBase
import app.network3.Resource
import app.storage.CartStorage
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class BrandDetailsResponseHandler(
    private val fragment: BrandDetailsFragment,
) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        // Branches are chosen by the status enum's ordinal, so reordering that enum's constants
        // would send results to the wrong branch.
        when (response.status.ordinal) {
            0 -> {
                // SUCCESS
                when (response.requestId) {
                    12 -> {
                        fragment.updateWishlist(true)
                    }
                    13 -> {
                        fragment.updateWishlist(false)
                    }
                    3 -> {
                        val apiModel = response.data as ResponseModel<OnAddItemToCart>?
                        fragment.context?.let { ctx ->
                            val data = apiModel?.data
                            // The count is stored before UpdateBadgeCounter is dispatched. A
                            // response with no cart passes a null count.
                            CartStorage.getInstance().setCartCount(ctx, data?.cart?.count)
                            fragment.callback?.dispatch(
                                FragmentFunctionType.ShowElmerioSuccessToast,
                                apiModel?.message ?: "",
                            )
                            fragment.callback?.dispatch(
                                FragmentFunctionType.UpdateBadgeCounter,
                                null,
                            )
                        }
                    }
                    4 -> {
                        val model = response.data as BrandDetailsResponse?
                        with(fragment) {
                            val vm = viewModel as BrandDetailsViewModel
                            val bind = binding as ProductsListBindingBase

                            val products = model?.data ?: ArrayList()
                            model?.brand?.let { vm.adapter.brand = it }
                            vm.loading = false
                            // A response with no pagination falls back to a default Pagination().
                            vm.pagination = model?.pagination ?: Pagination()

                            // Page 1 means a fresh load, so old results are cleared and the list
                            // scrolls to the top. Later pages append. For example, page 1 with 20
                            // items leaves 20, and page 2 with 20 more leaves 40.
                            if (vm.pagination.currentPage == 1) {
                                bind.rvProducts.scrollToPosition(0)
                                vm.products.clear()
                            }

                            vm.products.addAll(products)

                            // The empty-state view and the list always get opposite flags: when
                            // empty, emptyStateView gets false and rvProducts true, and the
                            // reverse otherwise.
                            if (vm.products.isEmpty()) {
                                b2_2.w0(bind.emptyStateView, false)
                                b2_2.w0(bind.rvProducts, true)
                            } else {
                                b2_2.w0(bind.emptyStateView, true)
                                b2_2.w0(bind.rvProducts, false)
                            }
                            // A full refresh is used because page 1 may have replaced the whole
                            // list, and adapter positions sit one after the header.
                            vm.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            1 -> {
                // FAILED
                val baseModel = response.data as BaseModel?
                val errorModel = baseModel?.error
                // Cart-add failures pass the error's array of messages, and all other requests
                // pass its single message. The payload is therefore typed Any?.
                val message: Any? = when (response.requestId) {
                    3 -> errorModel?.arrayErrorMessages
                    else -> errorModel?.message
                }
                fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, message)
            }
            2 -> {
                // LOADING
                fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            }
            3 -> {
                // FINISHED
                fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
            }
        }
    }
}
