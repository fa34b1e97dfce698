/*
 * Turns a tap on a store category into a "navigationEvents" broadcast that carries the tap
 * position, an is_from_ass_bar flag set to true and an item id.
 */
package app.main.ui

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.StoreCategory

class CategoryTapBroadcaster(private val activity: MainActivity) :
    (StoreCategory, Int) -> Unit {
    override fun invoke(storeCategory: StoreCategory, position: Int) {
        var itemId = ""
        Intent("navigationEvents").apply {
            // The ids "offers" and "brands" are sent as they are, each with its own actionName,
            // and the !! cannot fail once they match. Any other category sends no actionName, and
            // its item_id comes from numId (for example, a numId of 12 gives "12"), or is empty
            // when numId is null.
            when (storeCategory.id) {
                "offers" -> {
                    itemId = storeCategory.id!!
                    putExtra("actionName", "productsCategory")
                }
                "brands" -> {
                    itemId = storeCategory.id!!
                    putExtra("actionName", "brands")
                }
                else -> {
                    itemId = storeCategory.numId?.toLong()?.toString() ?: ""
                }
            }
            putExtra("is_from_ass_bar", true)
            putExtra("tap_position", position)
            putExtra("item_id", itemId)
        }.also { activity.sendBroadcast(it) }
    }

}
