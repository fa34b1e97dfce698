/*
 * Holds the splash screen's state and its four network calls. Each fetch suspends on the request,
 * then posts the result to its own single-event live data for SplashActivity to observe, or posts
 * the repository's error message to toastMessage.
 */
package com.elmerio.controller.activities.splashActivity

import androidx.lifecycle.MutableLiveData
import com.elmerio.model.AdModel
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.utils.BaseViewModel
import network.ApiClient
import com.elmerio.model.singleton.AppSettingsHolder
import app.callbacks2.SingleLiveEvent
import app.network3.ErrorMapper

class SplashViewModel(val repository: ErrorMapper) : BaseViewModel(){

    /**
     * Assigned from storage in SplashActivity.onReady and replaced in handleAppData; reading it
     * before either throws.
     */
    lateinit var appData: AppData
    /**
     * Set true by SplashActivity.handleAppData; navigateToNext waits for it.
     */
    var isAppDataLoaded: Boolean = false
    var splashBgColor = MutableLiveData<Int>()
    var splashType = MutableLiveData<AppData.SplashType>()
    val ads = SingleLiveEvent<ArrayList<AdModel>>()
    val appDataLiveData = SingleLiveEvent<AppData>()
    val settingsLiveData = SingleLiveEvent<AppSetting>()
    val languageWordsLiveData = SingleLiveEvent<LanguageWords>()
    /**
     * Turned true by the first navigateToNext call that passes its checks, so later calls return
     * at once.
     */
    var isNavigating: Boolean = false
    @JvmField
    var isImageSplash: Boolean = true

    suspend fun fetchAppSettings() {
        repository.sendRequestAsync(ApiClient.getService().getSettings()).await().onSuccess {
            settingsLiveData.postValue(it)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }

    suspend fun fetchLanguageWords() {
        // Uses AppSettingsHolder.isoCode as it is when the request is built, which onReady sets
        // before launching this.
        repository.sendRequestAsync(ApiClient.getService().getTranslations(AppSettingsHolder.isoCode)).await().onSuccess {
            languageWordsLiveData.postValue(it)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }

    /**
     * Ads come in the language of the Accept-Language header, the current ISO code.
     */
    suspend fun fetchAppAds(currentLang: AppSetting.Supported) {
        repository.sendRequestAsync(ApiClient.getService()
            .getAdvertisements()
        ).await().onSuccess {
            // Only the data list of the response is posted.
            ads.postValue(it.data)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }

    suspend fun fetchAppData() {
        repository.sendRequestAsync(ApiClient.getService()
            .getAppSchema()
        ).await().onSuccess {
            appDataLiveData.postValue(it)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }
}
