/*
 * Holds an optional payload of any type, and the payload is null by default.
 */
package app.network

open class Resource<out T>(val data:T? = null)
