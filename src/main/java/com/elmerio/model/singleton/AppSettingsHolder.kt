/*
 * Keeps app-wide settings in one shared object: instance fields hold colors, font, base URL, store
 * identifier and display styles, while companion fields hold language words, currency, ISO code,
 * token, the MainActivity reference and AppData. The nested Holder object creates the single
 * instance, and the companion exposes it, so every caller reads and writes the same fields. Plain
 * vars have no synchronization.
 */
package com.elmerio.model.singleton

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.ComponentsStyle

class AppSettingsHolder {

    internal var appStoreId: String? = null

    internal var deviceId: String? = null

    internal var isAllowAuthViaMobile = false

    internal var isEmailRequiredForRegistration = false

    internal var isJokerColorSet: Boolean = false

    internal var isMainActivityLife = false

    /**
     * The color fields start at -1 until a caller assigns a real value.
     */
    internal var appColor: Int = -1

    internal var actionBarColor: Int = -1

    internal var iconColor: Int = -1

    internal var appFont: String = "DINNextLTArabic-Regular.ttf"

    internal var appJokerColor: Int = -1

    internal var textJokerColor: Int = -1

    internal var btnBackGroundColor: Int = -1

    internal var baseUrl: String = "https://shop.example/api/v1/"

    internal var storeIdentifire: String = "YOUR_STORE_ID"

    internal var productDetailsImageSize = ComponentsStyle.ProductDetailsImageSize.large

    internal var sliderIndicatorType = ComponentsStyle.IndicatorType.dotedAnimation

    internal var productCellStyleStyle = ComponentsStyle.ProductCellStyle()

    /*
     * Object that holds the singleton
     */
    object Holder {
        val instance = AppSettingsHolder()
    }

    companion object {

        /**
         * Holder is initialized once by the JVM on first access, so this lazy property always
         * returns that same object.
         */
        val instance: AppSettingsHolder by lazy { Holder.instance }

        /** The same values, for the Kotlin callers that ask for them as functions. */
        @JvmName("instanceOf")
        fun getInstance(): AppSettingsHolder = instance

        @JvmName("singletonAppDataOf")
        fun getSingletonAppData(): AppData = singletonAppData

        var languageWords: LanguageWords? = null

        var currency: String = "SAR"

        var isoCode: String = "ar"

        var token: String? = null

        var mainActivitySingleton: MainActivity? = null

        var singletonAppData: AppData = AppData()
    }
}
