/*
 * Loads the loyalty program as a suspending job. A value already in the LiveData is re-posted so
 * observers fire again; otherwise one request runs between posts of refreshing true and false.
 */
package app.cart.callbacks

import network.ApiClient
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.ResponseModel

/**
 * Loads the loyalty program, re-posting the already loaded value instead of requesting it again.
 */
class FetchLoyaltyProgramJob(private val viewModel: CardViewModel) {

    suspend operator fun invoke() {
        if (viewModel.loyaltyProgramLiveData.value != null) {
            viewModel.loyaltyProgramLiveData.postValue(viewModel.loyaltyProgramLiveData.value)
            return
        }

        viewModel.refreshing.postValue(true)
        // await suspends until the request finishes, and its Result then either posts the program
        // or posts an error message as a toast.
        val result = viewModel.repository.sendRequestAsync(ApiClient.getService().getLoyaltyProgram()).await()
        result
            .onSuccess {
                // A null response or null data posts nothing, which leaves the LiveData empty so
                // the next call requests again.
                val response = it as ResponseModel<*>?
                val theResponse = response?.data

                (theResponse as LoyaltyProgram?)?.let { loyaltyProgram ->
                    viewModel.loyaltyProgramLiveData.postValue(loyaltyProgram)
                }
            }
            .onFailure {
                viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception))
            }
        viewModel.refreshing.postValue(false)
    }
}
