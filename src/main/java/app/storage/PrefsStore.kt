/*
 * Caches API data as strings in the app's default shared preferences, under one key per cache.
 * saveList stores each element's JSON, saveObject stores one JSON document, and remove drops a
 * key. Every write uses apply, so the call returns at once and the data reaches disk later. One
 * shared instance comes from a holder object.
 */
package app.storage

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Writes the API caches to the default preferences: a list as its items' JSON joined by "‚‗‚"
 * (the separator the screens split on when they read it back), an object as its JSON.
 */
class PrefsStore {
    companion object companion {
        // Shared single instance
        val instance: PrefsStore
            /**
             * The JVM initialises the holder on first use, so the instance is created once,
             * lazily.
             */
            @Synchronized get() = PrefsStoreHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): PrefsStore = instance
    }

    // Holder class for lazy singleton initialization
    private object PrefsStoreHolder {
        val instance = PrefsStore()
    }

    fun saveList(context: Context, list: List<*>, key: String) {
        val gson = Gson()
        // Each element is serialized on its own, so the list may hold elements of different types.
        val items = list.map { gson.toJson(it) }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(key, TextUtils.join("‚‗‚", items)).apply()
    }

    fun saveObject(context: Context, value: Any?, key: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(key, Gson().toJson(value)).apply()
    }

    fun remove(context: Context, key: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply()
    }
}
