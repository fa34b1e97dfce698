package app.callbacks

import java.util.ArrayList

import app.model.ItemData

/**
 * Callback to handel items
 *
 */
interface ItemCallback {
    /**
     * Will get called when item got selected
     */
    fun onItem(item: ItemData?)

    /* Will get called when items got selected*/
    fun onItems(items: ArrayList<ItemData>)
}
