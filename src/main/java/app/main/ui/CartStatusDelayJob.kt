package app.main.ui

import com.elmerio.controller.activities.mainActivity.MainActivity
import kotlinx.coroutines.delay

/** Waits ten seconds, then requests the cart again. */
suspend fun MainActivity.runCartStatusDelay() {
    delay(10000L)
    // Null arguments fall back to the stored cart, or to type 2.
    fetchCartForActivity(null, null)
}
