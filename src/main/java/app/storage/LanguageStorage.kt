/*
 * Persists the chosen language as JSON under "current_lang", plus two boolean flags, in the
 * default shared preferences. Reading the language falls back to the default language in
 * SettingsStorage's app data, and then to a Supported with isoCode "ar".
 */
package app.storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.AppSetting
import com.elmerio.model.AppSetting.Supported
import java.io.StringReader

class LanguageStorage {
    companion object companion {
        // Shared single instance
        val instance: LanguageStorage
            @Synchronized get() = LanguageStorageHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): LanguageStorage = instance
    }

    // Holder class for lazy singleton initialization
    private object LanguageStorageHolder {
        val instance = LanguageStorage()
    }

    /* Language*/
    fun getCurrentLanguage(context: Context): Supported {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        val storedValue: String =  sharedPreferences.getString("current_lang", "") ?: ""
        val reader = JsonReader(StringReader(storedValue))
        reader.isLenient = true
        val lang: Supported? = Gson().fromJson(reader, Supported::class.java)
        // Example: with nothing saved and app data lacking defaultLanguage, the result is
        // Supported(isoCode = "ar"); the getAppData call here can itself reset the stored app data
        // if its JSON is malformed.
        return lang
                ?: (SettingsStorage.instance.getAppData(context).defaultLanguage
                    ?: run { // hard fallback language when no default exists
                        AppSetting.Supported(isoCode = "ar")
                    })
    }

    fun saveLanguage(context: Context, selectedLanguage: Supported) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Saving replaces the value that getCurrentLanguage reads first, so the app-data default
        // no longer applies.
        sharedPreferences.edit().putString("current_lang",Gson().toJson(selectedLanguage) ).apply()
    }

    fun setLanguageChanged(context: Context, isLanguageChanged: Boolean) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Only writes the flag under "is_lang_changed"; nothing in this class reads it back.
        sharedPreferences.edit().putBoolean("is_lang_changed" , isLanguageChanged).apply()
    }

    /* marks the first launch as done */
    fun markFirstTimeDone(context: Context) {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putBoolean("is_first_time_128", false).apply()
    }
}
