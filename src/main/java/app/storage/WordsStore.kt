/*
 * Keeps the app's language words as one JSON string under language_words in the default shared
 * preferences. saveWords serializes them with Gson and writes asynchronously with apply, and
 * getWords parses them back leniently and never returns null. The single instance comes from a
 * lazily initialised holder.
 */
package app.storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.LanguageWords
import java.io.StringReader

class WordsStore {
    companion object companion {
        // Shared single instance
        val instance: WordsStore
            /**
             * The holder is initialised on first access, so only one WordsStore ever exists.
             */
            @Synchronized get() = WordsStoreHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): WordsStore = instance
    }

    // Holder class for lazy singleton initialization
    private object WordsStoreHolder {
        val instance = WordsStore()
    }

    /* Language words */
    fun saveWords(context: Context, languageWords: LanguageWords) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putString("language_words", Gson().toJson(languageWords)).apply()
    }

    /** Never null: with nothing stored, empty words. */
    fun getWords(context: Context): LanguageWords {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val storedValue: String = sharedPreferences.getString("language_words", "") ?: ""
        val reader = JsonReader(StringReader(storedValue))
        // Lenient parsing accepts JSON that strict mode would reject, such as unquoted names.
        reader.isLenient = true
        // When Gson yields null, for example from a stored JSON null, a new empty LanguageWords is
        // returned instead.
        return Gson().fromJson(reader, LanguageWords::class.java) ?: LanguageWords()
    }
}
