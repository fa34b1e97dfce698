package app.callbacks

import java.util.ArrayList

import app.model.ItemData

/**
 * Two outcomes: onLoaded with the item list, or onError.
 */
interface LoadCallback {
    /** Will get called when the items are loaded.*/
    fun onLoaded(properties: ArrayList<ItemData>)

    /** Will get called when there's any failure.*/
    fun onError(throwable: Throwable)
}
