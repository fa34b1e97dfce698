/*
 * Broadcasts the received text on "navigationEvents" so the products-category screen opens with it
 * as the search keyword; the text is neither trimmed nor checked, so an empty string is sent as
 * well.
 */
package app.main.ui

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchReturnBroadcaster(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(textOnReturnPress: String) {
        Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", textOnReturnPress)
        }.also {
            activity.sendBroadcast(it)
        }
    }

}
