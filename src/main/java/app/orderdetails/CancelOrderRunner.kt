/*
 * Cancels the fragment's order from its view model's scope. loadingState is set true, then the
 * cancel call is awaited through the repository. Once the result is handled, loadingState is set
 * back to false. A success message goes to errorMessage, and a failure's text goes to
 * toastMessage.
 */
package app.orderdetails

import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.launch

/** Cancels the fragment's order and posts the response message or the error. */
class CancelOrderRunner(private val fragment: OrderDetailsFragment) : () -> Unit {
    override fun invoke() {
        // This cast throws if the fragment's viewModel is of another type.
        val vm = fragment.viewModel as OrderDetailsViewModel
        val orderId = fragment.getOrderId()
        vm.viewModelScope.launch {
            vm.loadingState.postValue(true)
            val result = vm.repository.sendRequestAsync(ApiClient.getService().cancelOrder(orderId)).await()
            result.onSuccess { value ->
                val msgResh = value as ResponseModel<*>?
                if (msgResh != null) {
                    // Nothing is posted on success unless the response, its data object and a
                    // message field are all present.
                    val data = msgResh.data as JsonObject?
                    if (data != null) {
                        val msgElem = data.get("message")
                        val msg = msgElem?.asString
                        if (msg != null) {
                            vm.errorMessage.postValue(msg)
                            vm.isLoading.postValue(true)
                        }
                    }
                }
            }
            result.onFailure {
                vm.toastMessage.postValue(vm.repository.getErrorMessage(it as Exception))
            }
            vm.loadingState.postValue(false)
        }
    }
}
