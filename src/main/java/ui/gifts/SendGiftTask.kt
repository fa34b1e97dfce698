/*
 * Runs as the body of a coroutine and makes exactly one request. It reports to the view model only
 * through postValue, which may be called from any thread, so the work need not run on the main
 * thread.
 */
package ui.gifts

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import network.ApiClient
import kotlin.coroutines.Continuation

/**
 * Sends the gift (POST products/{id}/buy-as-gift). The answer's checkout URL (data.redirect.url) goes to the view
 * model's giftText, which the gift sheet observes to open checkout; a failure is shown as a toast.
 * [completion] is the unused continuation slot of the launch call.
 */
class SendGiftTask(
    private val viewModel: SendAsGiftViewModel,
    private val productId: Long,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val answer = ApiClient.getService().submitGift(productId, body).await()
            // Each step falls back to the object above it when the key is missing or is not an
            // object. Both {"data":{"redirect":{"url":"u"}}} and a bare {"url":"u"} give "u".
            val data = answer.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: answer
            val redirect = data.get("redirect")?.takeIf { it.isJsonObject }?.asJsonObject ?: data
            // A missing or JSON-null url posts nothing and shows no error.
            redirect.get("url")?.takeIf { !it.isJsonNull }?.asString?.let { viewModel.giftText.postValue(it) }
        } catch (e: Exception) {
            // Network and parsing failures both end here; the repository turns the exception into
            // the text that is shown.
            viewModel.toastMessage.postValue(viewModel.repository.getErrorMessage(e))
        }
    }
}
