/*
 * Sends a "navigationEvents" broadcast asking for the products-category screen, with the given
 * text as its search keyword; the text is passed unchanged, even when empty.
 */
package app.main.ui

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class CategorySearchBroadcaster(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(txt: String) {
        Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", txt)
        }.also {
            activity.sendBroadcast(it)
        }
    }

}
