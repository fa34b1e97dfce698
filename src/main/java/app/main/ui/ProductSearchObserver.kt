/*
 * Requests a product search for the given text with six results per page and observes the returned
 * state with a MainActivityObserver bound to the activity. Each call starts a new request and adds
 * a new observer.
 */
package app.main.ui

import app.repo.requests.ProductRequest
import com.elmerio.controller.activities.mainActivity.MainActivity

class ProductSearchObserver(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val state = ProductRequest().makeRequest(
            6, query = text, perPage = 6
        )
        state.observe(activity, MainActivityObserver(activity, 0))
    }
}
