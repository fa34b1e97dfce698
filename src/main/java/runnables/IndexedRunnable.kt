/*
 * Runs one of a set of deferred actions chosen by kind; only kind 4 acts, and any other kind does
 * nothing when run. Kind 4 needs target to be the payment sheet and payload a JSONObject, whose
 * text travels to the map as an extra.
 */
package runnables

import android.content.Intent
import com.elmerio.controller.activities.MapActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import org.json.JSONObject

/**
 * Work posted to the UI thread, picked by kind. 4: the checkout page asks for a delivery location,
 * so the map opens with the page's location details; its answer (request 200) goes back to the
 * page from the payment sheet.
 */
class IndexedRunnable(
    private val target: Any,
    private val payload: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val sheet = target as PaymentBottomSheetFragment
                // A sheet without a context is detached, so nothing opens.
                val context = sheet.context ?: return
                val intent = Intent(context, MapActivity::class.java)
                    .putExtra("location_details", (payload as JSONObject).toString())
                @Suppress("DEPRECATION")
                sheet.startActivityForResult(intent, 200)
            }
        }
    }
}
