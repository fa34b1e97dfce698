/*
 * Sends the chosen language's ISO code to the API as the customer's language, waiting for the call
 * to finish without reading its result.
 */
package app.callbacks3

import network.ApiClient
import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.AppSetting

suspend fun patchCustomerLanguage(viewModel: SettingsViewModel, language: AppSetting.Supported) {
        // Request
        viewModel.repository.sendRequestAsync(
            ApiClient.getService().setCustomerLanguage(language.isoCode.toString())
        ).await()
    }
