/*
 * Wraps one Bundle that every put writes into. build returns that same Bundle, so puts made after
 * build still change it.
 */
package app.analytics

import android.os.Bundle
import android.os.Parcelable

/**
 * Collects the parameters of one analytics event. [build] gives the bundle to log.
 */
class AnalyticsBundleBuilder {
    @JvmField
    val bundle = Bundle()

    fun putString(key: String, value: String?) = bundle.putString(key, value)

    fun putDouble(key: String, value: Double) = bundle.putDouble(key, value)

    /** The event's items, one bundle each, under Firebase's "items" parameter. */
    fun putItems(vararg items: Bundle) =
        bundle.putParcelableArray("items", arrayOf<Parcelable>(*items))

    fun build(): Bundle = bundle
}
