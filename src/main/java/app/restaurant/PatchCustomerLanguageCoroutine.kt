/*
 * Sends the chosen language's ISO code to the server as the customer's language. It waits for the
 * reply but does nothing with the result.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.AppSetting
import network.ApiClient

internal class PatchCustomerLanguageCoroutine(
    private val viewModel: MainRestaurantViewModel,
    private val supported: AppSetting.Supported,
) {

    suspend fun run() {
        val repo = viewModel.repository
        val request = repo.sendRequestAsync(
            ApiClient.getService().setCustomerLanguage(supported.isoCode.toString())
        )
        request.await()
    }
}
