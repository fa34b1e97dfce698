package app.splash

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import com.elmerio.model.ResponseListModel
import network.ApiClient

internal suspend fun getAppAds(model: SplashViewModel) {
    val deferred = model.repository.requestAsync(ApiClient.getService().getAppAds())
    // A null response or missing data posts an empty list, and failures post nothing.
    deferred.await().onSuccess { response ->
        val items = (response as ResponseListModel?)?.data ?: arrayListOf()
        model.ads.postValue(items)
    }
}
