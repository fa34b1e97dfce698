package app.storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.model.singleton.AppSettingsHolder

class CurrencyStorage {
    companion object companion {
        // Shared single instance
        val instance: CurrencyStorage
            @Synchronized get() = CurrencyStorageHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): CurrencyStorage = instance
    }

    // Holder class for lazy singleton initialization
    private object CurrencyStorageHolder {
        val instance = CurrencyStorage()
    }

    /* Currency */
    fun getCurrency(context: Context): String {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Reading also refreshes AppSettingsHolder.currency, so the in-memory value follows
        // storage. It defaults to "SAR" when unset.
        AppSettingsHolder.currency =  sharedPreferences.getString("currency", "SAR") ?: "SAR"
        return AppSettingsHolder.currency
    }

    fun setCurrency(context: Context, currency: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putString("currency", currency).apply()
        // apply() updates the in-memory preferences at once, so a later getCurrency sees this
        // value.
        AppSettingsHolder.currency = currency
    }
}
