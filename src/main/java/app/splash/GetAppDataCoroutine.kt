package app.splash

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.appArchitecture.AppData
import network.ApiClient

internal suspend fun getAppData(model: SplashViewModel) {
    val deferred = model.repository.sendRequestAsync(ApiClient.getService().getAppSchema())
    // Observers always get app data: a response without an id, or a failed request, gets the
    // stored app data that SplashActivity put in the view model.
    deferred.await().onSuccess { response ->
        val appData = response as AppData?
        model.appDataLiveData.postValue(if (appData?.id == null) model.appData else appData)
    }.onFailure {
        model.appDataLiveData.postValue(model.appData)
    }
}
