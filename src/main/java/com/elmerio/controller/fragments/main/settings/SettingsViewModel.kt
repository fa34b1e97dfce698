/*
 * Holds settings screen state that must outlive the fragment's view: the list adapter, observable
 * about items, currencies and language words, and the chosen language. The fragment passes this
 * ViewModel to its fetch calls.
 */
package com.elmerio.controller.fragments.main.settings

import app.settings2.SettingsAdapter
import app.callbacks2.SingleLiveEvent
import app.network3.ErrorMapper

import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.utils.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val repository: ErrorMapper
) : BaseViewModel() {
    
    /**
     * Created with the ViewModel, so the same adapter and its lists survive a recreated fragment
     * view.
     */
    val adapter = SettingsAdapter()
    val aboutItems = SingleLiveEvent<ArrayList<SettingAbout>>()
    val currencies = SingleLiveEvent<ArrayList<Currency>>()
    @JvmField
    var selectedLanguage: AppSetting.Supported? = null
    val languageWords = SingleLiveEvent<LanguageWords>()
}
