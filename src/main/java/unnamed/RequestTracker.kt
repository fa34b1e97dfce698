/*
 * One process-wide field, null until the first URL is stored.
 */
package unnamed

/** The URL of the latest request that AppHeadersInterceptor sent. */
object RequestTracker {
    var lastRequestUrl: String? = null
}
