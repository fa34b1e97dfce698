/*
 * Fetches translated words for one supported language and publishes them through the view model's
 * LiveData fields. The refreshing flag is raised before the request and lowered once the outcome
 * has been handled.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import network.ApiClient

internal class FetchLanguageWordsCoroutine(
    private val viewModel: MainRestaurantViewModel,
    private val supported: AppSetting.Supported,
) {

    suspend fun run() {
        viewModel.refreshing.postValue(true)

        val repo = viewModel.repository
        val request = repo.sendRequestAsync(ApiClient.getService().getTranslations(supported.isoCode.toString()))
        val result = request.await()

        result.onSuccess { langWords ->
            (langWords as LanguageWords?)?.let {
                viewModel.selectedLanguage = supported
                viewModel.languageWords.postValue(it)
            }
        }

        result.onFailure { err ->
            val message = viewModel.repository.getErrorMessage(err as Exception)
            viewModel.toastMessage.postValue(message)
        }

        // Runs after both the success and the failure branch.
        viewModel.refreshing.postValue(false)
    }
}
