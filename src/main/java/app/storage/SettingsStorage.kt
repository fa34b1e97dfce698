/*
 * Caches the app data as JSON under "get_app_data" and recovers with defaults when the stored text
 * is malformed. refreshSettings rebuilds the default preferences so that only the app data and the
 * two stored lists survive: it reads them first, clears every key, then writes them back.
 */
package app.storage

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import io.sentry.Sentry
import java.io.StringReader
import unnamed.AppDataDefaults

class SettingsStorage {
    companion object companion {

        // Shared single instance
        val instance: SettingsStorage
            @Synchronized get() = SettingsStorageHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): SettingsStorage = instance
    }

    // Holder class for lazy singleton initialization
    private object SettingsStorageHolder {
        val instance = SettingsStorage()
    }

    fun saveAppData(context: Context, appData: AppData) {
        // parse() runs on the object before it is serialised, so the stored JSON reflects its
        // state afterwards.
        appData.parse()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putString("get_app_data", Gson().toJson(appData)).apply()
    }

    fun getAppData(context: Context): AppData {
        return try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val storedValue: String = sharedPreferences.getString("get_app_data", "") ?: ""
            val reader = JsonReader(StringReader(storedValue))
            reader.isLenient = true
            Gson().fromJson<AppData>(reader, AppData::class.java)
                ?: AppDataDefaults.createDefaultAppData(context)
        } catch (e: JsonSyntaxException) {
            // On malformed JSON the application label is set as the APP_NAME extra in a Sentry
            // scope, or an empty string if the lookup throws.
            Sentry.withScope { scope ->
                val appName : String? = try {
                    context.packageManager?.getApplicationLabel(context.applicationInfo)?.toString()
                } catch (t: Throwable) { "" }
                scope.setExtra("APP_NAME", appName.orEmpty())
            }
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // The bad value is removed and defaults are saved, so the next call parses cleanly;
            // the returned defaults are a separate object from the saved one.
            sharedPreferences.edit().remove("get_app_data").apply()
            saveAppData(context, AppDataDefaults.createDefaultAppData(context))
            return AppDataDefaults.createDefaultAppData(context)
        }
    }

    /** Removes every key of the default preferences. */
    fun clear(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
    }

    // refresh settings
    fun refreshSettings(context: Context) {
        // Everything that is kept is read before the clear below; reading it afterwards would find
        // empty values and lose it.
        val appData = getAppData(context)
        val settingsPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val settingsGson = Gson()
        val storedSettings = ArrayList(
            TextUtils.split(settingsPreferences.getString("settings_about_api", ""), "‚‗‚").toMutableList()
        )
        val settings = ArrayList<SettingAbout>()
        storedSettings.forEach { item ->
            settings.add(settingsGson.fromJson(item, SettingAbout::class.java))
        }
        val currenciesPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val currenciesGson = Gson()
        val storedCurrencies = ArrayList(
            TextUtils.split(currenciesPreferences.getString("currencies_api", ""), "‚‗‚").toMutableList()
        )
        val currencies = ArrayList<Currency>()
        storedCurrencies.forEach { item ->
            currencies.add(currenciesGson.fromJson(item, Currency::class.java))
        }
        // clear all stored preferences
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .clear().apply()
        saveAppData(context, appData)
        PrefsStore().saveList(context, settings, "settings_about_api")
        // The lists go back through PrefsStore under the same keys they were read from.
        PrefsStore().saveList(context, currencies, "currencies_api")
    }
}
