/*
 * Waits ten seconds, then passes the target activity to CartStatusChecker.check.
 */
package app.restaurant

import app.observers.MainActivity2
import cart.CartStatusChecker
import kotlinx.coroutines.delay

internal class CheckCartStatusCoroutine(
    private val target: MainActivity2,
) {

    suspend fun run() {
        delay(10000)
        CartStatusChecker.check(target)
    }
}
