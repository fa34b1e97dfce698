/*
 * Loads the store's about items for the settings screen, with the loading flag set before the
 * request and cleared after either outcome; on success the filtered items go to both the view
 * model and its adapter, on failure an error message is posted.
 */
package app.callbacks3

import network.ApiClient
import com.elmerio.controller.fragments.main.settings.SettingsViewModel

suspend fun fetchAboutStore(viewModel: SettingsViewModel) {
        viewModel.loadingState.postValue(true)
        // Request
        val response = viewModel.repository.sendRequestAsync(
            ApiClient.getService().getAboutStore()
        ).await()
    response.onSuccess { model ->
            val data = model?.data ?: arrayListOf()
            /** Remove items whose item list is empty **/
            data.removeAll { empty ->
                empty.items?.isEmpty() == true }
            viewModel.aboutItems.postValue(data)
            viewModel.adapter.setAboutItems(data)
        }.onFailure { viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception)) }
        viewModel.loadingState.postValue(false)
    }
