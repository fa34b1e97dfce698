/*
 * Holds the screen's selected language and the language-words event MainRestaurantActivity
 * observes.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import app.callbacks2.SingleLiveEvent
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.utils.BaseViewModel
import app.network3.ErrorMapper

class MainRestaurantViewModel(
    val repository: ErrorMapper
) : BaseViewModel() {

    /**
     * Exposed to Java as a plain field, without getter or setter.
     */
    @JvmField
    var selectedLanguage: AppSetting.Supported? = null
    val languageWords: SingleLiveEvent<LanguageWords> = SingleLiveEvent()

}
