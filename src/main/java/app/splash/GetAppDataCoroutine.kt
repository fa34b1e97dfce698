package app.splash

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.appArchitecture.AppData
import network.ApiClient

internal suspend fun getAppData(model: SplashViewModel) {
    val deferred = model.repository.requestAsync(ApiClient.getService().getAppData())
    // Observers always get app data: a response without an id, or a failed request, gets the
    // fallback.
    deferred.await().onSuccess { response ->
        val appData = response as AppData?
        model.appDataLiveData.postValue(if (appData?.id == null) model.fallbackAppData() else appData)
    }.onFailure {
        model.appDataLiveData.postValue(model.fallbackAppData())
    }
}
