/*
 * Fetches details for one product and reports through the notifications view model. Refreshing is
 * posted true while the request runs, and a non-null ProductDetails payload goes to
 * productDetails. Any failure becomes a toast message.
 */
package app.notifications

import network.ApiClient
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails

suspend fun GetProductDetailsCoroutine(
    viewModel: NotificationsViewModel,
    productId: Long
) {
    viewModel.refreshing.postValue(true)
    val response = viewModel.repository.sendRequestAsync(ApiClient.getService().getProductDetails(productId))

    val result = response.await()
    result.onSuccess {
        ((it as ResponseModel<*>?)?.data as ProductDetails?)?.let { data ->
            viewModel.productDetails.postValue(data)
        }
    }
    result.exceptionOrNull()?.let {
        viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception))
    }
    viewModel.refreshing.postValue(false)
}
