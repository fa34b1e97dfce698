/*
 * Posts fetched advertisement data to the view model's ads, or an empty list when body or data is
 * missing; failures post nothing.
 */
package app.splash

import com.elmerio.controller.activities.splashActivity.SplashViewModel
import network.ApiClient

internal suspend fun getAppAds(model: SplashViewModel) {
    val deferred = model.repository.sendRequestAsync(ApiClient.getService().getAdvertisements())
    deferred.await().onSuccess { response ->
        val items = response?.data ?: arrayListOf()
        model.ads.postValue(items)
    }
}
