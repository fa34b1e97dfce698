/*
 * Emits into a liveData scope a Resource built from 3, then StoreAboutRequests.handleRequest's
 * result when it is non-null, then a Resource built from 4, each tagged with requestType.
 */
package app.repo.requests

import androidx.lifecycle.LiveDataScope
import app.network3.Resource

class StoreAboutMakeRequestCollector(
    private val requestType: Int,
    private val repo: StoreAboutRequests
) {
    suspend fun collect(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource(3, null, requestType))
        repo.handleRequest(requestType)?.let { collector.emit(it) }
        collector.emit(Resource(4, null, requestType))
    }
}
