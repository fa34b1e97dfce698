/*
 * Runs a delayed step on the payment sheet. start launches showAd in the fragment's
 * lifecycleScope; showAd waits 500 ms and then passes the ad banner to a helper.
 */
package app.payment.callbacks

import androidx.compose.ui.platform.b2_2
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class ShowAdCoroutine(private val fragment: PaymentBottomSheetFragment) {

    /** Shows the payment ad banner on the sheet's lifecycle. */
    fun start() {
        // lifecycleScope is cancelled when the fragment is destroyed, so a sheet closed within the
        // 500 ms delay never reaches the banner call.
        fragment.lifecycleScope.launch { showAd() }
    }

    suspend fun showAd() {
        delay(500L)
        b2_2.u(fragment.binding.adBanner, true, 1)
    }
}
