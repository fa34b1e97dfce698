/*
 * Loads translations for the supported language's ISO code and posts them to the view model's
 * language words on success, or an error message as a toast on failure.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import network.ApiClient

internal suspend fun fetchLanguageWords(model: SplashViewModel, supported: AppSetting.Supported) {
    model.loadingState.postValue(true)
    val deferred = model.repository.sendRequestAsync(ApiClient.getService().getTranslations(supported.isoCode.toString()))
    deferred.await().onSuccess { response ->
        (response as LanguageWords?)?.let { model.languageWordsLiveData.postValue(it) }
    }.onFailure { error ->
        model.toastMessage.postValue(model.repository.getErrorMessage(error as Exception))
    }
    // Runs after either outcome, so loading always ends.
    model.loadingState.postValue(false)
}
