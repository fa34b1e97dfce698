@file:JvmName("MainActivityExtensionKt")

package app.main.ui

import app.repo.requests.CartRequests
import app.repo.requests.SettingsViewModel2
import app.storage.CartStorage
import utils.AppUtils
import com.elmerio.controller.activities.mainActivity.MainActivity

/** Requests the cart, by the given id or else by the locally stored cart, and observes the result. */
fun MainActivity.fetchCartForActivity(cartId: Any?, storeId: String?) {
    val localCart = CartStorage.getInstance().getCart(this)
    // Type 2 is used when neither an id nor a stored cart is known
    val requestType = if (localCart != null || cartId != null) 1 else 2
    // When type is 2 the id sent is always 0L; otherwise the caller's id wins over the stored
    // cart's id, then 0.
    val effectiveCartId: Any = if (requestType == 2) {
        0L
    } else {
        cartId ?: localCart?.cartId ?: 0
    }

    val res = CartRequests().makeRequest(
        requestType,
        effectiveCartId,
        forceRefresh = cartId != null
    )
    // The observer receives the caller's cartId, which may be null, rather than the resolved id.
    res.observe(this, CartStatusObserver(this, cartId, storeId, requestType))
}

/** Requests the user data when a token is stored. */
fun MainActivity.fetchSettingsIfLoggedIn() {
    val token = AppUtils.getToken(this)
    // Both a null and an empty token skip the request.
    if (!token.isNullOrEmpty()) {
        val res = SettingsViewModel2().updateProfile(1)
        res.observe(this, ActivityUserObserver(this, 1))
    }
}
