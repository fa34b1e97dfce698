/*
 * Acts only on the enter key and hands the submit to SearchQueryAction. It returns true for both
 * the down and the up event of enter, and false for every other key.
 */
package search

import android.view.KeyEvent
import android.view.View
import app.search.SearchBarView2
import app.search.SearchQueryAction

/**
 * The enter key of the main screen's search field submits the typed text: the results list and
 * the keyboard close and [onSearchSubmitted] receives the text. Other keys go on to the field,
 * whose watcher feeds [onSearchTextChanged].
 */
class SearchKeyListener(
    private val searchBar: SearchBarView2,
    private val onSearchSubmitted: (String) -> Unit,
    onSearchTextChanged: (String) -> Unit
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false leaves every other key to the field's own handling.
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        // Only the release submits, so one press sends one search.
        if (event?.action == KeyEvent.ACTION_UP) {
            SearchQueryAction(searchBar, onSearchSubmitted).invoke()
        }
        // The down event and a null event are consumed too, so the enter key never reaches the
        // field.
        return true
    }
}
