package app.payment.callbacks

import androidx.compose.ui.platform.b2_2
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import kotlinx.coroutines.delay

internal class ShowAdCoroutine(private val fragment: PaymentBottomSheetFragment) {

    suspend fun showAd() {
        // Waits 500 ms, and cancelling the coroutine during the wait skips the rest.
        delay(500L)
        b2_2.u(fragment.binding.adLayout, true, 1)
    }
}
