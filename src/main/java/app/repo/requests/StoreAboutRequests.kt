/*
 * Loads one of two store lists, chosen by page, and emits it between opening and closing markers
 * on a LiveData. Failures go to errorHandler, tagged with the page.
 */
package app.repo.requests

import androidx.lifecycle.liveData
import app.api.ShopApi
import com.elmerio.model.ResponseListModel
import kotlinx.coroutines.Dispatchers
import app.network3.Resource

class StoreAboutRequests : BaseRequests<ShopApi>(ShopApi::class.java) {

    fun fetchList(page: Int) = liveData(Dispatchers.IO) {
        // status 3 opens the request, 4 closes it
        emit(Resource(3, null, page))
        val result = handleRequest(page)
        if (result != null)
            emit(result)
        emit(Resource(4, null, page))
    }

    suspend fun handleRequest(page: Int): Resource<ResponseListModel<*>>? = try {
        // page selects the endpoint rather than a position in a list. Any value other than 1 or 2
        // yields null, so only the markers are emitted.
        val list: ResponseListModel<*>? = when (page) {
            1 -> api.getAboutStore()
            2 -> api.getCurrencies()
            else -> null
        }
        // status 1 carries the loaded result
        list?.let { Resource(1, it, page) }
    } catch (e: Exception) {
        errorHandler.handleError(e, page)
    }
}
