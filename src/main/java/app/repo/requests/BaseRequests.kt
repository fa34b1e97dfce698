/*
 * Gives each request class its own endpoint object for its service interface and its own error
 * mapper.
 */
package app.repo.requests

import app.network3.ErrorMapper
import network.ApiClient

/**
 * The base of the request classes: api is the T endpoints on the app's client, and errorHandler
 * turns a failed call into an error Resource.
 */
open class BaseRequests<T>(service: Class<T>) {
    /**
     * Created once, when the instance is constructed.
     */
    val api: T = ApiClient.create(service)
    val errorHandler = ErrorMapper()
}
