/*
 * Keeps the app settings object as one JSON string under "app_setting" in the default shared
 * preferences, reached through a lazily created shared instance.
 */
package app.storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.AppSetting
import java.io.StringReader

class AppSettingStorage {
    companion object companion {
        // Shared single instance
        val instance: AppSettingStorage
            /**
             * The holder object is initialised on first access, so the instance is built only when
             * it is first requested.
             */
            @Synchronized get() = AppSettingStorageHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): AppSettingStorage = instance
    }

    // Holder class for lazy singleton initialization
    private object AppSettingStorageHolder {
        val instance = AppSettingStorage()
    }

    /* AppSetting */
    fun saveAppSetting(context: Context, appSetting: AppSetting) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putString("app_setting",Gson().toJson(appSetting)).apply()
    }
    fun getAppSetting(context: Context): AppSetting {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        val storedValue: String =  sharedPreferences.getString("app_setting", "") ?: ""
        val reader = JsonReader(StringReader(storedValue))
        reader.isLenient = true
         // An empty or missing value parses to null and yields a fresh AppSetting(); malformed
         // JSON throws from Gson and is not caught here.
         return Gson().fromJson<AppSetting>(reader, AppSetting::class.java) ?:  AppSetting()
    }
}
