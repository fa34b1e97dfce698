/*
 * Waits 150 ms, then pushes the shared cart list into its LiveData so observers refresh.
 */
package app.menu3

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import kotlinx.coroutines.delay

suspend fun CartItemsSyncCoroutine(fragment: MenuFragment) {
    delay(150L)
    fragment.sharedViewModel.cartLiveData.value = fragment.sharedViewModel.cartModels
}
