/*
 * Turns each status of the home feed request into view model state. A success stores the page and
 * forwards the resource; error and loading fill the errorMessage and refreshing values.
 */
package listeners

import androidx.lifecycle.Observer
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.main.selreZo.SelreZoViewModel
import com.elmerio.model.ResponseListModel
import com.google.gson.JsonObject

/**
 * The answer of GET component/homepage: its sections are shown (a first page without any leaves
 * the home tab to the products) and handed to the view model's onResponse, an error goes to the
 * error toast, loading to the loader.
 */
class HomeFeedObserver(private val model: SelreZoViewModel) : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
        // A null value returns before any status is handled.
        when (value?.status ?: return) {
            ResponseStatus.SUCCESS -> {
                // When data isn't a ResponseListModel, the success is ignored: neither
                // setHomeModel nor onResponse runs.
                @Suppress("UNCHECKED_CAST")
                val page = value.data as? ResponseListModel<JsonObject?> ?: return
                // Home page mode is switched on only for page 1 or lower with null or empty data,
                // and this code never switches it back off.
                if (page.pagination.currentPage <= 1 && page.data.isNullOrEmpty()) model.isHomePageMode = true
                model.setHomeModel(page)
                model.onResponse?.invoke(value)
            }
            ResponseStatus.ERROR -> model.errorMessage.value = value.message
            ResponseStatus.LOADING -> model.refreshing.value = true
            // Both refreshing and isLoadingMore are cleared, so the scroll listeners may request
            // the next page again.
            ResponseStatus.FINISH_LOADING -> {
                model.refreshing.value = false
                model.isLoadingMore = false
            }
        }
    }
}
