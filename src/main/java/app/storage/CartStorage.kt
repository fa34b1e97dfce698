/*
 * Stores the cart as JSON under the "cart" key of the default shared preferences. assignCart and
 * setCartCount each read the stored cart, change fields and write it back through saveCart.
 */
package app.storage

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.model.components.order.GenerateCart
import java.io.StringReader

class CartStorage {
    companion object companion {
        // Shared single instance
        val instance: CartStorage
            @Synchronized get() = CartStorageHolder.instance
        /** The same instance, for the callers that ask for it as a function. */
        @JvmName("instanceOf")
        fun getInstance(): CartStorage = instance
    }

    // Holder class for lazy singleton initialization
    private object CartStorageHolder {
        val instance = CartStorage()
    }
    
    /* Cart */
    fun getCart(context: Context): GenerateCart? {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        val storedValue: String =  sharedPreferences.getString("cart", "") ?: ""
        val reader = JsonReader(StringReader(storedValue))
        reader.isLenient = true
        // Returns null when nothing is stored, since the empty default parses to null.
        return Gson().fromJson(reader, GenerateCart::class.java)
    }
    fun clearCart(context: Context){
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().remove("cart").apply()
    }

    fun saveCart(context: Context, generateCart: GenerateCart?) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Saving null writes the JSON text null, which getCart reads back as null, so readers see
        // the same result as after clearCart.
        sharedPreferences.edit().putString("cart",Gson().toJson(generateCart)).apply()
    }
    
    fun assignCart(context: Context, cartId: Long) {
        // With no stored cart a new GenerateCart is created, so the id and the assigned flag are
        // still persisted.
        val generateCart = getCart(context) ?: GenerateCart()
        generateCart.cartId = cartId
        generateCart.isAssign = true
        saveCart(context, generateCart)
    }

    fun setCartCount(context: Context, count: Int?) {
        val generateCart = getCart(context)
        // Nothing is written when no cart is stored or count is null, so a count is never attached
        // to a fresh cart.
        if (generateCart != null && count != null) {
            generateCart.count = count
            saveCart(context, generateCart)
        }
    }
}
