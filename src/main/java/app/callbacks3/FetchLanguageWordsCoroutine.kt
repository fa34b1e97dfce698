/*
 * Downloads the translated words for a chosen language and, on a non-null body, records that
 * language as selected before publishing its words; failures post an error message, and the
 * loading flag brackets the request whatever the outcome.
 */
package app.callbacks3

import network.ApiClient
import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.AppSetting

suspend fun fetchLanguageWords(viewModel: SettingsViewModel, supportedLanguage: AppSetting.Supported) {
        viewModel.loadingState.postValue(true)
        // Request
        val response = viewModel.repository.sendRequestAsync(ApiClient.getService().getTranslations(supportedLanguage.isoCode.toString())).await()
    response.onSuccess { language ->
                if (language != null) {
                    viewModel.selectedLanguage = supportedLanguage
                    viewModel.languageWords.postValue(language)
                }
            }
            .onFailure { viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(it as Exception)) }
    viewModel.loadingState.postValue(false)
    }
