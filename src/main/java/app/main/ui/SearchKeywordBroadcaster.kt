/*
 * Sends the given search text in a "navigationEvents" broadcast asking for the products-category
 * screen, using that text as its search keyword.
 */
package app.main.ui

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchKeywordBroadcaster(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(txt: String) {
        Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", txt)
        }.also {
            activity.sendBroadcast(it)
        }
    }

}
