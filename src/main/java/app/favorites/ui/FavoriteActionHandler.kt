/*
 * Handles an action on a favorite, given its id and a type string. For "booking" it opens
 * authentication when no token is present; otherwise it requests the booking product in the view
 * model's scope and posts either a redirect URL or an error message. Any other type sends a cart
 * request, and the resulting LiveData is observed through an ObserverDispatcher tied to the
 * fragment's view lifecycle.
 */
package app.favorites.ui

import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.enums.FragmentFunctionType
import kotlinx.coroutines.launch
import app.observers.ObserverDispatcher
import app.repo.requests.CartRequests
import app.storage.CartStorage
import utils.AppUtils

class FavoriteActionHandler(private val fragment: FavoritesListFragment) : (Long, String) -> Unit {
    override fun invoke(id: Long, type: String) {
        if (type == "booking") {
            if (AppUtils.isTokenMissing()) {
                fragment.callback?.dispatch(FragmentFunctionType.OpenAuthActivity, null)
            } else {
                val viewModel = fragment.viewModel as FavoritesListViewModel
                viewModel.viewModelScope.launch {
                    // Refreshing is posted true before the request and false only after both
                    // result branches have run.
                    viewModel.refreshing.postValue(true)
                    val response = viewModel.repository.sendRequestAsync(ApiClient.getService().getBookingProduct(id))
                    val result = response.await()
                    result.onSuccess {
                        val data = (it as ResponseModel<*>?)?.data as JsonObject?
                        if (data != null && data.has("redirect") && data.getAsJsonObject("redirect").has("url")) {
                            viewModel.messages.postValue(
                                data.getAsJsonObject("redirect").get("url").asString
                            )
                        }
                    }
                    result.exceptionOrNull()?.let {
                        viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception))
                    }
                    viewModel.refreshing.postValue(false)
                }
            }
        } else {
            // When no cart is stored, 0 is sent as the cart id.
            CartRequests().makeRequest(
                3, CartStorage.getInstance().getCart(fragment.requireContext())?.cartId ?: 0L, id, 1
            ).observe(fragment.viewLifecycleOwner, ObserverDispatcher(fragment, 15))
        }
    }
}
