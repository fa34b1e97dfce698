/*
 * Handles a tap on the brand page's add button, choosing the path by the product's type string.
 * For "booking", an unauthenticated user is sent to the auth screen. Otherwise a booking request
 * runs in the view model's coroutine scope, and a redirect URL in the response is posted to the
 * view model's title. Every other type is added to the stored cart through CartRequests, and the
 * result goes to an ObserverCallback bound to the fragment's view lifecycle.
 */
package app.ui.brand

import androidx.lifecycle.viewModelScope
import app.observers.ObserverCallback
import app.repo.requests.CartRequests
import app.storage.CartStorage
import network.ApiClient
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.enums.FragmentFunctionType
import utils.AppUtils
import kotlinx.coroutines.launch

/**
 * Requests a booking for booking products, or adds regular products to the cart via API.
 */
class AddToCartHandler(
    private val fragment: BrandDetailsFragment,
) : (Long, String) -> Unit {
    override fun invoke(id: Long, type: String) {
        // The match is exact and case-sensitive, so any other string, including an empty one,
        // takes the cart branch.
        if (type == "booking") {
            // Check if user is authenticated
            if (AppUtils.isTokenMissing()) {
                fragment.callback?.dispatch(
                    FragmentFunctionType.OpenAuthActivity,
                    null,
                )
            } else {
                val viewModel = fragment.viewModel
                // The loading flag is raised before the request and cleared after await returns,
                // whether the result succeeded or failed.
                viewModel.viewModelScope.launch {
                    viewModel.loadingState.postValue(true)
                    viewModel.repository.sendRequestAsync(
                        ApiClient.getService().getBookingProduct(id),
                    ).await()
                        .onSuccess { result ->
                            val response = result as ResponseModel<JsonObject>?
                            if (response != null) {
                                val data = response.data
                                // The URL is posted only when data holds a "redirect" object that
                                // has a "url" key. Any other success shape posts nothing.
                                if (data != null &&
                                    data.has("redirect") &&
                                    data.getAsJsonObject("redirect").has("url")
                                ) {
                                    viewModel.title.postValue(
                                        data.getAsJsonObject("redirect").get("url").asString,
                                    )
                                }
                            }
                        }
                        .onFailure { ex ->
                            viewModel.toastMessage.postValue(
                                viewModel.repository.getErrorMessage(ex as Exception),
                            )
                        }
                    viewModel.loadingState.postValue(false)
                }
            }
        } else {
            val context = fragment.context
            // If the fragment is detached and has no context, the tap is dropped.
            if (context != null) {
                val viewModel = fragment.viewModel
                val owner = fragment.viewLifecycleOwner
                val requests = CartRequests()
                val cartModel = CartStorage.getInstance().getCart(context)
                // With no stored cart, 0L is sent as the cart id. The first argument, 3, is also
                // the request id whose success BrandDetailsResponseHandler reads as an
                // OnAddItemToCart.
                requests.makeRequest(
                    3,
                    cartModel?.cartId ?: 0L,
                    id,
                    1,
                ).observe(
                    owner,
                    ObserverCallback(viewModel, 17),
                )
            }
        }
    }
}
