/*
 * Fetches the currency list and gives it to both the view model and its adapter; unlike the other
 * settings calls it leaves the loading flag alone, and a null body becomes an empty list.
 */
package app.callbacks3

import network.ApiClient
import com.elmerio.controller.fragments.main.settings.SettingsViewModel

suspend fun fetchCurrencies(viewModel: SettingsViewModel) {
        // Request
        val response = viewModel.repository.sendRequestAsync(ApiClient.getService().getCurrencies()).await()
    response.onSuccess { model ->
            val data = model?.data ?: arrayListOf()
            viewModel.currencies.postValue(data)
            viewModel.adapter.setCurrencies(data)
        }
            .onFailure { viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception)) }
    }
