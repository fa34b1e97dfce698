/*
 * Waits one second, then has the menu fragment load its branches.
 */
package app.menu3

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

suspend fun MenuRefreshDelayed(fragment: MenuFragment) {
    delay(1000L)
    fragment.loadBranches()
}
