/*
 * Fetches app settings and posts the response, which may be null, to the view model's settings;
 * failures post nothing.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import network.ApiClient

internal suspend fun getAppSetting(model: SplashViewModel) {
    val deferred = model.repository.sendRequestAsync(ApiClient.getService().getSettings())
    deferred.await().onSuccess { response ->
        model.settingsLiveData.postValue(response)
    }
}
