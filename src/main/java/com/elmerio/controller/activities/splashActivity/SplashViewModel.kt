package com.elmerio.controller.activities.splashActivity

import androidx.lifecycle.c0_2
import com.elmerio.model.AdModel
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.utils.BaseViewModel
import core.BaseApp
import app.callbacks2.SingleLiveEvent
import app.network3.ErrorMapper

/**
 * Each fetch posts its result to its own event. A failure is turned into a toast message and is
 * not rethrown.
 */
class SplashViewModel(val repository: ErrorMapper) : BaseViewModel(){

    /**
     * Must be assigned before it is read; SplashActivity assigns it from storage in onReady.
     */
    lateinit var appData: AppData
    var isAppDataLoaded: Boolean = false
    var splashBgColor = c0_2<Int>()
    var splashType = c0_2<AppData.SplashType>()
    val ads = SingleLiveEvent<ArrayList<AdModel>>()
    val appDataLiveData = SingleLiveEvent<AppData>()
    val settingsLiveData = SingleLiveEvent<AppSetting>()
    val languageWordsLiveData = SingleLiveEvent<LanguageWords>()
    var isNavigating: Boolean = false
    /**
     * True by default; it turns false only for an animated splash, which holds back
     * navigateToNext.
     */
    var isImageSplash: Boolean = true

    suspend fun fetchAppSettings() {
        repository.sendRequestAsync(BaseApp.getApiService().getAppSetting()).await().onSuccess {
            settingsLiveData.postValue(it.data)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }

    suspend fun fetchLanguageWords() {
        repository.sendRequestAsync(BaseApp.getApiService().getLanguageWords()).await().onSuccess {
            languageWordsLiveData.postValue(it.data)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }

    /**
     * Ads are requested for the ISO code of the given language.
     */
    suspend fun fetchAppAds(currentLang: AppSetting.Supported) {
        repository.sendRequestAsync(BaseApp.getApiService()
            .getAppAds(currentLang.isoCode)
        ).await().onSuccess {
            ads.postValue(it.data)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }

    suspend fun fetchAppData() {
        repository.sendRequestAsync(BaseApp.getApiService()
            .getAppData()
        ).await().onSuccess {
            appDataLiveData.postValue(it.data)
        }.onFailure {
            toastMessage.postValue(repository.getErrorMessage(it as Exception))
        }
    }
}
