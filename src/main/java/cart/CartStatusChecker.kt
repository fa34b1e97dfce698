/*
 * Two entry points that each start a request and observe its LiveData on the given screen. Answers
 * therefore arrive only while that screen's lifecycle is active and stop when it is destroyed.
 */
package cart

import app.observers.MainActivity2
import app.repo.requests.CartRequests
import app.repo.requests.SettingsViewModel2
import app.observers.ObserverCallback
import app.restaurant.ResponseObserver
import app.storage.CartStorage
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import utils.AppUtils

/**
 * The cart and profile checks of the restaurant screens.
 */
object CartStatusChecker {

    /**
     * Requests the status of the stored cart (CartRequests 1), or a new cart (2) when none is
     * stored. ResponseObserver kind 0 keeps or replaces the stored cart and retries a failed
     * generate after ten seconds.
     */
    @JvmStatic
    fun check(target: MainActivity2) {
        val cart = CartStorage.instance.getCart(target)
        // With a stored cart this asks for type 1 with its cartId; without one, it asks for type 2
        // with id 0. The same type goes to the observer so it can tell the two answers apart.
        val requestType = if (cart != null) 1 else 2
        CartRequests().makeRequest(requestType, cart?.cartId ?: 0L)
            .observe(target, ResponseObserver(target, requestType, 0))
    }

    /**
     * Loads the signed-in user; ObserverCallback kind 4 stores it and shows it in the drawer
     * header, or the stored user when the load fails. Without a token nothing is requested.
     */
    @JvmStatic
    fun refreshProfile(activity: MainRestaurantActivity) {
        if (AppUtils.getToken(activity).isNullOrEmpty()) return
        SettingsViewModel2().updateProfile(1).observe(activity, ObserverCallback(activity, 4))
    }
}
