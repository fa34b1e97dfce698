/*
 * Keeps the signed-in user as a single JSON string under user_data in the default shared
 * preferences. saveUser serializes the user with Gson and writes it asynchronously with apply, and
 * getUser reads the string back and parses it leniently. The single instance comes from a lazily
 * initialised holder.
 */
package app.storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.User
import java.io.StringReader

class UserProvider {
    companion object companion {
        // Shared single instance
        val instance: UserProvider
            /**
             * The holder is initialised on first access, so only one UserProvider ever exists.
             */
            @Synchronized get() = UserProviderHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): UserProvider = instance
    }

    // Holder class for lazy singleton initialization
    private object UserProviderHolder {
        val instance = UserProvider()
    }

    /* User */
    fun saveUser(context: Context, user: User?) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Saving null writes the JSON text null, which getUser reads back as null.
        sharedPreferences.edit().putString("user_data", Gson().toJson(user)).apply()
    }

    /** Null when no user is stored. */
    fun getUser(context: Context): User? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val storedValue: String = sharedPreferences.getString("user_data", "") ?: ""
        val reader = JsonReader(StringReader(storedValue))
        // Lenient parsing accepts JSON that strict mode would reject, such as unquoted names.
        reader.isLenient = true
        return Gson().fromJson(reader, User::class.java)
    }
}
