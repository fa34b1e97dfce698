/*
 * Waits seven seconds, then asks the activity to load data for the stored position index.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import kotlinx.coroutines.delay

internal class GetAboutAndCurrenciesCoroutine(
    private val activity: MainRestaurantActivity,
    private val position: Int,
) {

    suspend fun run() {
        delay(7000)
        val target = activity
        val index = position
        target.loadData(index)
    }

}
