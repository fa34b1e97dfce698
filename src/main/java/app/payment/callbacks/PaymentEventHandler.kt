/*
 * Dispatches named events sent from the payment web page, each with a string payload; most
 * payloads are parsed as JSON holding a details object. Purchase data goes straight to analytics.
 * The other events post work to the main thread, mostly through the web view: loading a redirect
 * URL, closing the sheet, showing failure or success toasts through the fragment callback,
 * reloading, and scheduling tasks for a placed order or a location lookup. Event names that match
 * no branch are ignored.
 */
package app.payment.callbacks

import android.os.Handler
import android.os.Looper
import app.callbacks2.AnalyticsTracker
import com.google.gson.JsonObject
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.model.PurchaseEventModel
import com.elmerio.model.enums.FragmentFunctionType
import org.json.JSONObject
import runnables.IndexedRunnable
import com.elmerio.view.webVuw.ElmerioWebVuw
import com.google.gson.Gson

class PaymentEventHandler constructor(
    private val fragment: PaymentBottomSheetFragment
) : Function2<String, String, Unit> {

    override fun invoke(event: String, data: String) {
        when (event) {

            "purchase" -> {
                // Gson fills PurchaseEventModel from the payload's matching JSON fields.
                val purchaseEventModel = Gson().fromJson(data, PurchaseEventModel::class.java)
                AnalyticsTracker.logPurchase(purchaseEventModel)
            }

            "payment-redirect" -> {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                // Expects a payload shaped like {"details":{"url":"..."}}.
                jsonObject.getAsJsonObject("details").get("url").asString?.let { url ->
                    // The checkout moves the sheet to another page, loaded with the app's headers.
                    fragment.binding.webView.post { ElmerioWebVuw.loadWithHeaders(fragment.binding.webView, url) }
                }
            }

            "redirect-to" -> {
                // Posting to the web view runs the work on the UI thread.
                // The page hands control back to the app: the sheet closes.
                fragment.binding.webView.post { fragment.closeSheet() }
            }

            "user-web-view-alerts" -> {
                val jsonObject = Gson().fromJson(data, JsonObject::class.java)
                // The details.message string becomes the failure toast text.
                val message = jsonObject.getAsJsonObject("details").get("message").asString
                fragment.binding.webView.post { fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, message) }
            }

            "user-cart-view-alerts" -> {
                // Here the raw payload itself, not a parsed field, becomes the success toast text.
                fragment.binding.webView.post { fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast, data) }
            }

            "mobile::reload" -> {
                fragment.binding.webView.post { fragment.binding.webView.reload() }
            }

            "mobile::order.placed" -> {
                // For {"details":{"order_id":42}}, orderId is 42L.
                val orderId = Gson().fromJson(data, JsonObject::class.java)
                    .getAsJsonObject("details")["order_id"].asLong
                // PaymentDismissTask receives the fragment and the order id and is queued on the
                // main looper rather than on the web view.
                val h = Handler(Looper.getMainLooper())
                h.post(PaymentDismissTask(fragment, orderId))
            }

            "mobile::checkout.location-resolving" -> {
                try {
                    val jsonObject = JSONObject(data)
                    // These checks reject a missing key, a JSON null or a details value that is
                    // not an object, so only an object reaches IndexedRunnable. Malformed JSON is
                    // caught below.
                    if (jsonObject.has("details") && !jsonObject.isNull("details") && jsonObject["details"] is JSONObject) {
                        val details = jsonObject.getJSONObject("details")
                        fragment.binding.webView.post(IndexedRunnable(fragment, details, 4))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
